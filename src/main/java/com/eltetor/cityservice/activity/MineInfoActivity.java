/*
 * Shows the member's name, phone and round avatar, and lets the avatar be replaced from the album
 * or the camera. The chosen picture moves through activity results: request 1 is a camera shot and
 * 2 an album pick, both handed to the system crop, and 3 is the crop's result, whose file is
 * uploaded. The uploaded name is then saved as the member's avatar, cached in App and SPUtils, and
 * shown. Camera and crop targets live in cameraFile and mCropUri across those steps. Storage or
 * camera permission is asked for first, and the action resumes in onRequestPermissionsResult.
 */
package com.eltetor.cityservice.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.eltetor.App;
import com.eltetor.cityservice.R;
import com.eltetor.cityservice.activity.base.BaseActivity;
import com.eltetor.cityservice.databinding.ActivityMineinfoBinding;
import com.eltetor.cityservice.network.DataManager;
import com.eltetor.cityservice.network.HttpRequest;
import com.eltetor.cityservice.network.exception.ApiException;
import com.eltetor.cityservice.network.observe.HttpRxObservable;
import com.eltetor.cityservice.network.observe.HttpRxObserver;
import com.eltetor.cityservice.views.BottomPopupChose;
import com.eltetor.util.SPUtils;

import es.dmoral.toasty.Toasty;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class MineInfoActivity extends BaseActivity {
    ActivityMineinfoBinding binding;
    private DataManager dataManager;
    private CompositeDisposable compositeDisposable;

    /**
     * Where openCamera told the camera app to write; it is read back when request 1 returns.
     */
    File cameraFile;

    /**
     * Set to 1 just before opening RetrievePassActivity; being static, the value stays set for any
     * later reader until it is changed.
     */
    public static int type;

    @Override
    protected void initView() {
        // The binding created here is used by onResume and by the avatar update.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_mineinfo, null);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloaded on every resume, so values changed while another screen was on top show on
        // return.
        binding.name.setText(App.nickName);
        binding.phone.setText(App.memberName);
        Glide.with(this).load(App.ImgUrl).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(binding.headImg);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The camera or crop app may outlive this screen: the files it writes are kept.
        outState.putSerializable("cameraFile", cameraFile);
        outState.putParcelable("mCropUri", mCropUri);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        cameraFile = (File) savedInstanceState.getSerializable("cameraFile");
        mCropUri = savedInstanceState.getParcelable("mCropUri");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // compositeDisposable is made in setEvent. Disposing it here ends any upload or update
        // still running, so their callbacks are no longer delivered.
        compositeDisposable.dispose();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setEvent() {
        dataManager = new DataManager(this);
        compositeDisposable = new CompositeDisposable();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.head_rl:

                showPhotoSourcePop();


                break;
            case R.id.mineinfo_back_rl:
                finish();
                break;
            case R.id.name_rl:

                skipAnotherActivity(this,UpNameActivity.class);

                break;
            case R.id.change_pass_rl:
                type = 1;
                skipAnotherActivity(this, RetrievePassActivity.class);
                break;
        }
    }


    /**
     * Shows a two-item popup: position 0 opens the album and position 1 the camera, each only once
     * its permission is held. Otherwise the permission is requested and the same action runs from
     * onRequestPermissionsResult. The popup is dismissed either way.
     */
    private void showPhotoSourcePop() {

        BottomPopupChose bottomPopupOption =
                new BottomPopupChose(this);
        bottomPopupOption.setItemText("相册", "相机");
        bottomPopupOption.showPopupWindow();
        bottomPopupOption.setItemClickListener(new BottomPopupChose.onPopupWindowItemClickListener() {
            @Override
            public void onItemClick(int position) {
                switch (position) {
                    case 0: {
                        if (ContextCompat.checkSelfPermission(MineInfoActivity.this,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                != PackageManager.PERMISSION_GRANTED) {//权限还没有授予，需要在这里写申请权限的代码
                            ActivityCompat.requestPermissions(MineInfoActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                    REQUEST_STORAGE_PERMISSION);
                        } else {
                            openAlbum(MineInfoActivity.this);
                        }
                        bottomPopupOption.dismiss();
                    }
                    break;
                    case 1:
                        if (ContextCompat.checkSelfPermission(MineInfoActivity.this,
                                Manifest.permission.CAMERA)
                                != PackageManager.PERMISSION_GRANTED) {//权限还没有授予，需要在这里写申请权限的代码
                            ActivityCompat.requestPermissions(MineInfoActivity.this, new String[]{Manifest.permission.CAMERA},
                                    REQUEST_CAMERA_PERMISSION);
                        } else {
                            // The returned file is kept so request 1 can find the photo.
                            cameraFile = openCamera(MineInfoActivity.this);
                        }
                        bottomPopupOption.dismiss();
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Output URI of the last crop started; it is read back when request 3 returns and saved across
     * recreation.
     */
    Uri mCropUri;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Camera result. The URI is rebuilt from cameraFile the same way openCamera built it:
        // FileProvider on N and above, a file URI below. The authority string must match the one
        // used there.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            Uri uri;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                uri = FileProvider.getUriForFile(this, "com.eltetor.cityservice.fileprovider", cameraFile);
            } else {
                uri = Uri.fromFile(cameraFile);
            }
            mCropUri= startCrop(this, uri);

        } else if (requestCode == 2 && resultCode == RESULT_OK) {
            // The album returns the picked image's URI in data; with no data, no crop starts.
            if (data != null)
                mCropUri= startCrop(this, data.getData());

        } else if (requestCode == 3 && resultCode == RESULT_OK) {

            // Crop result. The crop wrote to mCropUri, a file URI, so its encoded path is the
            // file's path.
            if(mCropUri!=null) {
                File f = new File(mCropUri.getEncodedPath());

                String path;
                // Both branches give a path to the same file; below N it passes through
                // Uri.fromFile again and takes the encoded path.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    path = String.valueOf(f);
                } else {
                    path = Uri.fromFile(f).getEncodedPath();
                }

                commit(path);
            }


        }
    }

    /**
     * Starts the system crop with request code 3 on a 1:1 area scaled to 100 by 100 pixels. With
     * return-data false, the image is written to a new timestamped JPEG under DCIM/Camera instead
     * of being returned in the intent. The caller must keep the returned file URI, since the
     * result intent is not read for it.
     */
    public static Uri startCrop(Activity activity, Uri uri) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("circleCrop", true);
        intent.putExtra("scale", true);
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 100);
        intent.putExtra("outputY", 100);
        intent.putExtra("return-data", false);
        // 创建一个File文件来保存临时图片
        File path1 = new File(Environment.getExternalStorageDirectory().getPath()
                + File.separator + Environment.DIRECTORY_DCIM + "/Camera/" + "crop_" + System.currentTimeMillis() + ".jpg");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // 增加临时读Uri权限
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }

        Uri uri1 = Uri.fromFile(path1);

        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri1);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        activity.startActivityForResult(intent, 3);
        return uri1;

    }

    /**
     * Request codes for the permission prompts, kept apart from the activity request codes 1 to 3.
     */
    private static final int REQUEST_STORAGE_PERMISSION = 6;
    private static final int REQUEST_CAMERA_PERMISSION = 7;

    /**
     * Each code resumes the action that asked for it when the first result is granted, and shows a
     * toast otherwise. Any other code passes through both switches untouched.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_STORAGE_PERMISSION:

                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    openAlbum(MineInfoActivity.this);
                } else {
                    // Permission Denied
                    Toasty.normal(this, "需要您的权限才能运行此功能").show();
                }

                break;
        }
        switch (requestCode) {
            case REQUEST_CAMERA_PERMISSION:

                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    cameraFile = openCamera(MineInfoActivity.this);
                } else {
                    // Permission Denied
                    Toasty.normal(this, "需要您的权限才能运行此功能").show();
                }

                break;
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Picks any image from external media with request code 2; the chosen URI arrives in the
     * returned intent.
     */
    public static void openAlbum(Activity activity) {

        Intent intent = new Intent(Intent.ACTION_PICK, null);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        activity.startActivityForResult(intent, 2);
    }

    /**
     * Asks the camera app to write a full photo, with request code 1, to a new DCIM/Camera file
     * named by the current time in milliseconds. It returns that file so the caller can keep it.
     * On N and above the target is shared through the FileProvider authority, with read permission
     * granted.
     */
    public static File openCamera(Activity activity) {
        File path1 = new File(Environment.getExternalStorageDirectory().getPath()
                + File.separator + Environment.DIRECTORY_DCIM + "/Camera/" + System.currentTimeMillis() + ".jpg");
        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");

        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // 增加临时读Uri权限
            uri = FileProvider.getUriForFile(activity, "com.eltetor.cityservice.fileprovider", path1);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(path1);
        }

        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        activity.startActivityForResult(intent, 1);

        return path1;
    }

    /**
     * Wraps the file as a multipart form field named "file", with the file name as the part's
     * filename and image/png as its type.
     */
    public static MultipartBody.Part filesToMultipartBodyParts(File file) {

            RequestBody body = RequestBody.create(MediaType.parse("image/png"), file);
            return MultipartBody.Part.createFormData("file" , file.getName() , body);

    }

    /**
     * Uploads the file at path. On success the reply, minus its first and last characters, becomes
     * the avatar value passed to updateMember: a reply of "a.jpg" in quotes gives a.jpg. An upload
     * error leaves the avatar unchanged.
     */
    public void commit(String path) {
        HttpRxObserver observer = new HttpRxObserver("upldoads") {
            @Override
            protected void onStart(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            @SuppressLint("CheckResult")
            protected void onSuccess(Object result) {
                // The upload answers a JSON string: its quotes are stripped, as for a review photo.
                updateMember(result.toString().substring(1, result.toString().length() - 1));
            }

            @Override
            protected void onError(ApiException e) {

            }
        };

        HttpRxObservable.getObservable(dataManager.upldoads(filesToMultipartBodyParts(new File(path))))
                .subscribe(observer);
    }

    /**
     * Sends the HttpRequest map with memberId and the new memberAvatar. Only after the server
     * accepts it is the value stored in App.ImgUrl, persisted under "ImgUrl" and drawn round in
     * the header, so a failed update leaves the old avatar everywhere.
     */
    public void updateMember(final String memberAvatar) {
        Map<String, Object> map = HttpRequest.getRequest();
        map.put("memberId", App.memberId);
        map.put("memberAvatar", memberAvatar);


        HttpRxObserver observer = new HttpRxObserver("updateMember") {
            @Override
            protected void onStart(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            protected void onError(ApiException e) {

            }

            @Override
            protected void onSuccess(Object result) {
                App.ImgUrl = memberAvatar;
                SPUtils.put(MineInfoActivity.this, "ImgUrl", App.ImgUrl);

                Glide.with(MineInfoActivity.this).load(App.ImgUrl)
                        .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                        .into(binding.headImg);

            }
        };

        HttpRxObservable.getObservable(dataManager.updateMember(map))
                .subscribe(observer);
    }

}
