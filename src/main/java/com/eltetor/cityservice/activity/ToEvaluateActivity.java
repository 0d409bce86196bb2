/*
 * Shows one ordered commodity so the user can rate it, write a comment and attach up to nine
 * pictures, then submits the result to the server. Tapping the add picture (a local addImg
 * broadcast) checks camera and then storage permission before opening the Matisse picker, and a
 * local img broadcast removes a picture by position. list2 holds the picked paths, plus a trailing
 * add placeholder while choseNum is above 0. Submitting uploads the pictures one after another
 * through commit, collects their URLs in imgsList, and ends in publishOrderComment. That call
 * posts the ratings and text, broadcasts UpOrder with the commodityId and closes the screen.
 */
package com.eltetor.cityservice.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;
import android.view.View;

import com.bumptech.glide.Glide;
import com.eltetor.App;
import com.eltetor.cityservice.R;
import com.eltetor.cityservice.activity.base.BaseActivity;
import com.eltetor.cityservice.adapter.EvaluateImageAdapter;
import com.eltetor.cityservice.bean.getMyOrderList;
import com.eltetor.cityservice.databinding.ActivityToEvaluateBinding;
import com.eltetor.cityservice.network.DataManager;
import com.eltetor.cityservice.network.HttpRequest;
import com.eltetor.cityservice.network.exception.ApiException;
import com.eltetor.cityservice.network.observe.HttpRxObservable;
import com.eltetor.cityservice.network.observe.HttpRxObserver;
import com.eltetor.cityservice.views.MyGlideEngine;
import com.eltetor.util.BoradcastType;
import com.eltetor.util.FitUtil;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import es.dmoral.toasty.Toasty;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ToEvaluateActivity extends BaseActivity {

    ActivityToEvaluateBinding binding;
    /**
     * The commodity being rated, read from the Serializable "bean" extra in setEvent; its name,
     * image, commodityId and unitId fill the screen and the request.
     */
    getMyOrderList.RecordsBean.OmOrderCommodityVosBean data;
    /**
     * Drawable id of the add-picture placeholder, kept as the last entry of list2 while more
     * pictures may be chosen.
     */
    int resource = R.mipmap.add;
    /**
     * Picked image paths in pick order, followed by the placeholder when choseNum is not 0; it is
     * both the grid adapter's data and the upload queue. Being static, it is replaced by each
     * initView.
     */
    public static List<Object> list2;
    EvaluateImageAdapter adapter;
    /**
     * How many more pictures may be picked: 9 at start, 0 once nine are held; outside a running
     * submit the placeholder is in list2 exactly when this is not 0.
     */
    public static int choseNum;
    LocalBroadcastManager broadcastManager;
    BroadcastReceiver addImg;
    BroadcastReceiver imgs;
    ProgressDialog waitingDialog;
    String orderId;
    String storeId;
    String courierId;
    File cameraFile;
    Uri mCropUri;

    private DataManager dataManager;

    private CompositeDisposable compositeDisposable;
    /**
     * Server URLs of the uploaded pictures, in list2 order, sent as picArr.
     */
    List<String> imgsList = new ArrayList<>();

    @Override
    protected void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_to_evaluate, null);
        // Nine is the cap on pictures per comment; onActivityResult derives the remainder from it
        // as 10 minus list2's size.
        choseNum = 9;
        list2 = new ArrayList<>();
    }

    @Override
    protected void setEvent() {
        dataManager = new DataManager(this);
        compositeDisposable = new CompositeDisposable();
        // Needs a Serializable "bean" extra; an intent with no extras at all makes getExtras()
        // return null and this line throw.
        data = (getMyOrderList.RecordsBean.OmOrderCommodityVosBean) getIntent().getExtras().getSerializable("bean");
        binding.content.setText(data.getCommodityName());
        Glide.with(this).load(data.getImgUrl()).into(binding.img);
        // The grid starts with only the placeholder, so the first tap always offers a pick.
        list2.add(resource);
        orderId = getIntent().getStringExtra("orderId");
        storeId = getIntent().getStringExtra("storeId");
        courierId = getIntent().getStringExtra("courierId");
        adapter = new EvaluateImageAdapter(this, list2);
        binding.grid.setAdapter(adapter);
        broadcastManager = LocalBroadcastManager.getInstance(this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(BoradcastType.addImg);
        IntentFilter intentFilter1 = new IntentFilter();
        intentFilter1.addAction(BoradcastType.img);
        // Camera permission is checked first, then storage; a missing one is requested and this
        // pass stops, and onRequestPermissionsResult carries the chain on. The picker opens only
        // while choseNum is above 0, with choseNum as its limit.
        addImg = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (ContextCompat.checkSelfPermission(ToEvaluateActivity.this,
                        Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(ToEvaluateActivity.this,
                            new String[]{Manifest.permission.CAMERA},
                            REQUEST_CAMERA_PERMISSION);
                } else {
                    if (ContextCompat.checkSelfPermission(ToEvaluateActivity.this,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(ToEvaluateActivity.this,
                                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                REQUEST_STORAGE_PERMISSION);
                    } else {
                        if (choseNum > 0) {
                            // autoFit is called with false before the picker opens and with true
                            // again in onActivityResult.
                            FitUtil.autoFit(ToEvaluateActivity.this, false);
                            openImgSelect(choseNum);
                        }
                    }
                }
            }
        };
        // Removes the entry at "position" (0 if the extra is absent). With choseNum at 0 there is
        // no placeholder, so one is appended: nine pictures minus one leaves eight plus the
        // placeholder, and choseNum becomes 1.
        imgs = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                int position = intent.getIntExtra("position", 0);
                list2.remove(position);
                if (choseNum == 0) {
                    list2.add(resource);
                }
                choseNum++;
                adapter.notifyDataSetChanged();
            }
        };
        broadcastManager.registerReceiver(addImg, intentFilter);
        broadcastManager.registerReceiver(imgs, intentFilter1);
    }



    /**
     * Request code 23 is what onActivityResult matches; the capture authority is the same one
     * openCamera hands to FileProvider.
     */
    public void openImgSelect(int num) {
            Matisse.from(ToEvaluateActivity.this)
                    .choose(MimeType.ofImage()) // 选择 mime 的类型
                    .capture(true) // 是否提供拍照功能，兼容7.0系统需要下面的配置
                    .captureStrategy(new CaptureStrategy(true, "com.eltetor.cityservice.fileprovider"))//存储到哪里
                    .countable(true) // true:选中后显示数字;false:选中后显示对号
                    .maxSelectable(num) // 可选的最大数
                    .gridExpectedSize(320) // 图片显示表格的大小
                    .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) // 图像选择和预览活动所需的方向
                    .thumbnailScale(0.85f) // 缩放比例
                    .theme(R.style.Matisse_Dracula) // 主题  暗色主题 R.style.Matisse_Dracula
                    .imageEngine(new MyGlideEngine()) // 图片加载方式
                    .forResult(23); // 请求码
    }

    /**
     * The null check covers a destroy that comes before setEvent has created the receivers.
     */
    private void unregister(BroadcastReceiver receiver) {
        if (receiver != null) {
            broadcastManager.unregisterReceiver(receiver);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregister(addImg);
        unregister(imgs);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn:
                showWaitingDialog();
                // Each submit uploads the pictures afresh, so the URLs of an earlier attempt go.
                imgsList.clear();
                // More than one entry means at least one picture, since the placeholder alone is
                // size 1. When choseNum is not 0, the trailing placeholder is dropped so that only
                // paths reach commit; with nine pictures there is none to drop. Uploading starts
                // at index 0.
                if (list2.size() > 1) {
                    if (choseNum != 0) {
                        list2.remove(list2.size() - 1);
                        commit(list2.get(0).toString(), list2, 0);
                    } else {
                        commit(list2.get(0).toString(), list2, 0);
                    }
                } else {
                    // With no pictures, type 1 publishes without picArr, and the placeholder is
                    // removed inside publishOrderComment.
                    publishOrderComment(1);
                }
                break;
            case R.id.mineinfo_back_rl:
                finish();
                break;
        }
    }


    /**
     * 回调接收
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This runs for every result, cancelled ones included, so the false set before the picker
        // is always undone.
        FitUtil.autoFit(ToEvaluateActivity.this, true);
        if (requestCode == 23 && resultCode == Activity.RESULT_OK) {
            Log.e("list.size1", list2.size() + "----");
            // The placeholder is dropped, the picked paths are appended and the placeholder is
            // re-added, so choseNum = 10 - size counts it. Example: 2 held and 3 picked gives 5
            // paths plus placeholder, size 6, choseNum 4. Reaching nine gives size 10, choseNum 0,
            // and the placeholder is removed again.
            list2.remove(list2.size() - 1);
            Log.e("list.size2", list2.size() + "----");
            //通过 Matisse 获取已选中图片的结果集
            List<String> paths = Matisse.obtainPathResult(data);
            list2.addAll(paths);
            Log.e("list.size3", list2.size() + "----");
            list2.add(resource);
            Log.e("list.size4", list2.size() + "----");
            choseNum = 10 - list2.size();
            Log.e("choseNum", choseNum + "===");
            if (choseNum == 0) {
                list2.remove(list2.size() - 1);
                Log.e("list.size5", list2.size() + "----");
            }
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * The dialog cannot be cancelled; it is dismissed by the error handlers of commit and
     * publishOrderComment or by a successful publish. Each call builds a new dialog.
     */
    private void showWaitingDialog() {
        /* 等待Dialog具有屏蔽其他控件的交互能力
         * @setCancelable 为使屏幕不可点击，设置为不可取消(false)
         * 提交等事件完成后，主动调用函数关闭该Dialog
         */
        waitingDialog = new ProgressDialog(this);
        waitingDialog.setTitle("正在提交评价");
        waitingDialog.setMessage("请稍后...");
        waitingDialog.setIndeterminate(true);
        waitingDialog.setCancelable(false);
        waitingDialog.show();
    }

    /**
     * Resolves a Uri to a file path. A null Uri gives null; no scheme or a file scheme gives the
     * Uri's path; a content Uri is queried for the image DATA column of its first row; any other
     * scheme, a null cursor or a missing column gives null.
     */
    public static String getRealFilePath(final Context context, final Uri uri) {
        if (null == uri) return null;
        final String scheme = uri.getScheme();
        String data = null;
        if (scheme == null) data = uri.getPath();
        else if (ContentResolver.SCHEME_FILE.equals(scheme)) {
            data = uri.getPath();
        } else if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            // The cursor is closed whether or not a row was found.
            Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.ImageColumns.DATA}, null, null, null);
            if (null != cursor) {
                if (cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                    if (index > -1) {
                        data = cursor.getString(index);
                    }
                }
                cursor.close();
            }
        }
        return data;
    }

    /**
     * Starts the system crop action on uri with a 1:1 frame and 100x100 output, writing a JPEG to
     * DCIM/Camera/crop_<millis>.jpg. It uses request code 3 and returns the output Uri so the
     * caller can find the result.
     */
    public static Uri startCrop(Activity activity, Uri uri) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("circleCrop", true);
        // 裁剪框比例
        intent.putExtra("scale", true);
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        // 图片输出大小
        intent.putExtra("outputX", 100);
        intent.putExtra("outputY", 100);
        intent.putExtra("return-data", false);
        Uri imageUri;
        File out = new File(Environment.getExternalStorageDirectory().getPath() + File.separator + Environment.DIRECTORY_DCIM + "/Camera/" + "crop_" + System.currentTimeMillis() + ".jpg");
        // Every branch produces Uri.fromFile(out); the branches differ only in adding the
        // read-grant flag on Android N and later.
        if (out == null || !out.exists()) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                imageUri = Uri.fromFile(out);
            } else {
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                imageUri = Uri.fromFile(out);
            }
        } else {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                imageUri = Uri.fromFile(out);
            } else {
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                imageUri = Uri.fromFile(out);
            }
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        activity.startActivityForResult(intent, 3);
        return imageUri;

    }

    /**
     * Request codes that link the permission requests to onRequestPermissionsResult.
     */
    private static final int REQUEST_CAMERA_PERMISSION = 6;
    private static final int REQUEST_STORAGE_PERMISSION = 7;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Each request asks for one permission, so grantResults[0] is its answer. A granted camera
        // permission moves on to the storage check, which is the same chain as the addImg
        // receiver; a denial shows a toast and stops.
        if (requestCode == REQUEST_CAMERA_PERMISSION) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                if (ContextCompat.checkSelfPermission(ToEvaluateActivity.this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(ToEvaluateActivity.this,
                            new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                            REQUEST_STORAGE_PERMISSION);
                } else {
                    if (choseNum > 0) {
                        FitUtil.autoFit(ToEvaluateActivity.this, false);
                        openImgSelect(choseNum);
                    }

                }
            } else {
                Toasty.normal(ToEvaluateActivity.this, "需要您的权限才能运行此功能").show();
            }
        }
        if (requestCode == REQUEST_STORAGE_PERMISSION) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (choseNum > 0) {
                    FitUtil.autoFit(ToEvaluateActivity.this, false);
                    openImgSelect(choseNum);
                }
            } else {
                Toasty.normal(ToEvaluateActivity.this, "需要您的权限才能运行此功能").show();
            }
        }
        // super is called last, for every request code.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Opens the gallery picker for external images with request code 2.
     */
    public static void openAlbum(Activity activity) {
        Intent intent = new Intent("android.intent.action.PICK", null);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                "image/*");
        activity.startActivityForResult(intent, 2);
    }

    /**
     * Launches the camera to save a photo at DCIM/Camera/<millis>.jpg. Before Android N it uses a
     * file Uri; from N on it uses a FileProvider Uri under the app's fileprovider authority with a
     * read grant. It uses request code 1 and returns the File so the caller can read the photo
     * once the result arrives.
     */
    public static File openCamera(Activity activity) {
        Uri imageUri;
        File out = new File(Environment.getExternalStorageDirectory().getPath() + File.separator + Environment.DIRECTORY_DCIM + "/Camera/" + System.currentTimeMillis() + ".jpg");
        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
        // 将拍照所得的相片保存到DCIM/Camera目录
        //7.0以上调用系统相机拍照不再允许使用Uri方式，应该替换为FileProvider
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            imageUri = Uri.fromFile(out);
        } else {
            imageUri = FileProvider.getUriForFile(activity,
                    "com.eltetor.cityservice.fileprovider", out);

            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        activity.startActivityForResult(intent, 1);
        return out;
    }

    /**
     * Wraps a file as a form-data part named "file" with its own file name; the media type is
     * image/png whatever the file holds.
     */
    public static MultipartBody.Part filesToMultipartBodyParts(File file) {
        RequestBody body = RequestBody.create(MediaType.parse("image/png"), file);
        return MultipartBody.Part.createFormData("file", file.getName(), body);
    }


    /**
     * Uploads one picture and, on success, calls itself for index i + 1, so uploads run one at a
     * time and imgsList keeps list order. The path argument is the entry at index i: the first
     * call passes list.get(0) with i = 0, and each later call passes list.get(i + 1) with i + 1.
     */
    public void commit(String path, List<Object> list, int i) {
        HttpRxObserver httpRxObserver = new HttpRxObserver("upldoads") {
            @Override
            protected void onStart(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            protected void onError(ApiException e) {

                // The chain stops at the first failed upload and no later picture is sent;
                // imgsList keeps its partial URLs until the next submit clears them.
                Toasty.error(ctx, e.getMsg()).show();
                waitingDialog.dismiss();
                // The add placeholder that the submit dropped comes back, so a retry keeps every
                // picture.
                if (choseNum != 0) {
                    list2.add(resource);
                }
                adapter.notifyDataSetChanged();
            }

            @SuppressLint("CheckResult")
            @Override
            protected void onSuccess(Object o) {
                // The first and last characters of the response's string form are dropped; for
                // example, a quoted "x.jpg" becomes x.jpg.
                String imgUrl = o.toString().substring(1, o.toString().length() - 1);
                // imgsList is cleared by each submit, so picArr holds this submit's URLs.
                imgsList.add(imgUrl);
                // After the last index the comment is published as type 2, which carries picArr.
                if (i < list.size() - 1) {
                    commit(list.get(i + 1).toString(), list, i + 1);
                } else {
                    publishOrderComment(2);
                }
            }
        };
        HttpRxObservable.getObservable(dataManager.upldoads(filesToMultipartBodyParts(new File(path)))).subscribe(httpRxObserver);
    }

    /**
     * Type 1 means no pictures and type 2 means it follows the uploads. The request carries
     * member, order, store and courier ids, the comment text, and the three ratings read from
     * their rating bars.
     */
    public void publishOrderComment(int type) {
        // Without pictures the add placeholder is list2's only entry; it is removed before the
        // request is built (with pictures the submit has already removed it).
        if (choseNum != 0 && type == 1) {
            list2.remove(list2.size() - 1);
        }
        Map<String, Object> request = HttpRequest.getRequest();
        request.put("memberId", App.memberId);
        request.put("orderId", orderId);
        request.put("content", binding.contentEd.getText().toString());
        request.put("commodityId", data.getCommodityId());
        request.put("unitId", data.getUnitId());
        request.put("storeId", storeId);
        request.put("courierId", courierId);
        request.put("commodityScore", binding.fuwuRating.getRating());
        request.put("courierScore", binding.paisongRating.getRating());
        request.put("storeScore", binding.dianpuRating.getRating());
        // picArr is sent only for type 2, that is, only after at least one upload succeeded.
        if (type != 1) {
            request.put("picArr", imgsList);
        }
        HttpRxObserver httpRxObserver = new HttpRxObserver("publishOrderComment") {
            @Override
            protected void onStart(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            protected void onError(ApiException e) {
                // The dialog is dismissed so the user can edit and submit again.
                waitingDialog.dismiss();
                Toasty.error(ToEvaluateActivity.this, e.getMsg()).show();
                // The add placeholder comes back, so the grid and a retry are as before the submit.
                if (choseNum != 0) {
                    list2.add(resource);
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            protected void onSuccess(Object o) {
                Toasty.success(ToEvaluateActivity.this, "评价成功").show();
                // UpOrder carries the commodityId and goes both to local receivers, which is where
                // ToGoodsEvaluateActivity listens, and as a system-wide broadcast.
                Intent intent = new Intent(BoradcastType.UpOrder);
                intent.putExtra("commodityId", data.getCommodityId());
                LocalBroadcastManager.getInstance(ToEvaluateActivity.this).sendBroadcast(intent);
                sendBroadcast(intent);
                waitingDialog.dismiss();
                finish();
            }
        };
        HttpRxObservable.getObservable(dataManager.publishOrderComment(request)).subscribe(httpRxObserver);

    }
}
