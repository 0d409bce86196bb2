/*
 * Shows one product's page as three tabbed fragments and shares it to WeChat. setEvent reads the
 * "id" extra and builds the pager; initData then loads the product detail, registers with WeChat
 * and loads the share data. The detail is not shown here but broadcast under
 * BoradcastType.getCommodityDetail, and a local "pinglun" broadcast switches to the third tab. The
 * share button opens ShareBottomPopup, whose buttons load the share image with Glide and pass it
 * to wxHyShare with 0 for Moments or 1 for a chat.
 */
package com.eltetor.cityservice.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.eltetor.App;
import com.eltetor.cityservice.R;
import com.eltetor.cityservice.activity.base.BaseActivity;
import com.eltetor.cityservice.bean.Share;
import com.eltetor.cityservice.bean.getCommodityDetail;
import com.eltetor.cityservice.databinding.ActivityGoodsContentBinding;
import com.eltetor.cityservice.fragment.tabFragment.ContentFragment;
import com.eltetor.cityservice.fragment.tabFragment.EvaluateFragment;
import com.eltetor.cityservice.fragment.tabFragment.ServiceFragment;
import com.eltetor.cityservice.network.DataManager;
import com.eltetor.cityservice.network.exception.ApiException;
import com.eltetor.cityservice.network.observe.HttpRxObservable;
import com.eltetor.cityservice.network.observe.HttpRxObserver;
import com.eltetor.util.BoradcastType;
import com.eltetor.util.ConstantValues;
import com.eltetor.util.LogUtil;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import es.dmoral.toasty.Toasty;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class GoodsContentActivity extends BaseActivity {
    // Lowest WeChat SDK level that supports sharing to Moments
    private static final int TIMELINE_SUPPORTED_VERSION = 553779201;
    /**
     * Set in initView and used by setEvent, so initView must run first.
     */
    ActivityGoodsContentBinding binding;
    private CompositeDisposable compositeDisposable;
    private DataManager dataManager;
    /**
     * The product id from the "id" extra, sent together with App.memberId when the detail is
     * requested.
     */
    String id;
    /**
     * Null until the detail response arrives; the share methods read its name and title.
     */
    getCommodityDetail bean;
    /**
     * This is static: the id of the item on the page in front, set again each time a page resumes.
     */
    public static String commodityId;
    /**
     * Null until share() succeeds; holds the link, title and image URL used for sharing.
     */
    Share share;
    /**
     * Tab titles from R.array.tab_goods, indexed by pager position, so the array needs at least as
     * many entries as mFragment.
     */
    String titles[];
    List<Fragment> mFragment;
    /**
     * Created again on each onResume; the field keeps the current one so it can be unregistered.
     */
    BroadcastReceiver addImg;
    LocalBroadcastManager broadcastManager;
    @Override
    protected void initView() {
        binding= DataBindingUtil.setContentView(this,R.layout.activity_goods_content,null);
    }

    @Override
    protected void initData() {
        getCommodityDetail();
        regToWx();
        share();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Puts this page's id back into the shared static, since another page may have replaced it
        // while this one was hidden.
        commodityId=id;
        broadcastManager = LocalBroadcastManager.getInstance(this);
        // Unregisters the receiver from the previous resume first, so each resume leaves exactly
        // one registered.
        unregister(addImg);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(BoradcastType.pinglun);

        addImg = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Index 2 is EvaluateFragment, the third fragment added in setEvent.
                binding.viewpager.setCurrentItem(2);
            }
        };
        broadcastManager.registerReceiver(addImg, intentFilter);
    }
    private void unregister(BroadcastReceiver broadcastReceiver) {
        if (null != broadcastReceiver) {
            broadcastManager.unregisterReceiver(broadcastReceiver);
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the receiver registered in onResume. broadcastManager is set whenever addImg is,
        // because onResume assigns it first.
        unregister(addImg);
    }
    public void getCommodityDetail(){
        HttpRxObserver<Object> httpRxObserver
                = new HttpRxObserver<Object>("getCommodityDetail") {
            @Override
            protected void onStart(Disposable d) {
                compositeDisposable.add(d);
            }
            // Failures are silent: bean stays null, so the share button does nothing.
            @Override
            protected void onError(ApiException e) {
            }
            @Override
            protected void onSuccess(Object response) {
                Log.e("response.toString()",response.toString());
                Gson gson=new Gson();
                bean=gson.fromJson(response.toString(),getCommodityDetail.class);
                // Passes the parsed detail on as a broadcast; this activity keeps its own copy in
                // bean for sharing.
                sendBoradcast(BoradcastType.getCommodityDetail,bean);
            }
        };
        HttpRxObservable.getObservable(dataManager.getCommodityDetail(id,App.memberId)).subscribe(httpRxObserver);

    }
    /**
     * Fetches the share URL, title and image. The share buttons read share, so the share button
     * opens them only once this response has arrived.
     */
    public void share(){
        HttpRxObserver<Object> httpRxObserver
                = new HttpRxObserver<Object>("getCommodityDetail") {
            @Override
            protected void onStart(Disposable d) {
                compositeDisposable.add(d);
            }
            // As with the detail, a failure leaves share null.
            @Override
            protected void onError(ApiException e) {
            }
            @Override
            protected void onSuccess(Object response) {
                share=new Gson().fromJson(response.toString(),Share.class);
            }
        };
        HttpRxObservable.getObservable(dataManager.getCommodityShare()).subscribe(httpRxObserver);

    }
    private void sendBoradcast(String action, getCommodityDetail bean) {
        Intent intent = new Intent(action);
        Bundle bundle = new Bundle();
        // The detail travels as the Serializable extra "data"; receivers read it under that key.
        bundle.putSerializable("data", bean);
        intent.putExtras(bundle);
        // The same intent goes out through the app-local manager and also as a system broadcast.
        LocalBroadcastManager.getInstance(this)
                .sendBroadcast(intent);
        sendBroadcast(intent);
    }
    @Override
    protected void setEvent() {
        id=getIntent().getStringExtra("id");
        // Set here as well as in onResume, so the static holds this id from the start and not only
        // after the first resume.
        commodityId=id;
        titles=getResources().getStringArray(R.array.tab_goods);
        dataManager = new DataManager(this);
        compositeDisposable = new CompositeDisposable();
        mFragment=new ArrayList<>();
        // The order fixes the tab index: 0 service, 1 content, 2 evaluate. The "pinglun" receiver
        // relies on index 2.
        mFragment.add(new ServiceFragment());
        mFragment.add(new ContentFragment());
        mFragment.add(new EvaluateFragment());
        // Pages come straight from mFragment, so the adapter always returns the same three
        // instances.
        binding.viewpager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int i) {
                return mFragment.get(i);
            }

            @Override
            public int getCount() {
                return mFragment.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        //设置tablayout指示器圆角边框
        GradientDrawable drawable = new GradientDrawable();
        // Rounded indicator with 2 dp corners, converted to pixels.
        drawable.setCornerRadius(DensityUtil.dp2px(2));

        binding.tablayout.setSelectedTabIndicator(drawable);
        binding.tablayout.setupWithViewPager(binding.viewpager);
        // With three pages, a limit of 3 exceeds the two neighbours any page can have, so no page
        // is destroyed when switching tabs.
        binding.viewpager.setOffscreenPageLimit(3);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.back:
                finish();
                break;
            case R.id.share:
                // The share reads the share info and the detail; until both have arrived the
                // button does nothing.
                if (share == null || bean == null) {
                    return;
                }
                ShareBottomPopup popup = new ShareBottomPopup(this);
                popup.showPopupWindow();
                break;

        }
    }
    private IWXAPI api;
    private void regToWx(){
        // Called from initData; api must exist before the popup reads its supported level or sends
        // a request.
        api = WXAPIFactory.createWXAPI(this, ConstantValues.WXAppId, true);
        api.registerApp(ConstantValues.WXAppId);
    }
    /**
     * Sends the product title as plain text with the name as description. position 0 chooses
     * Moments and any other value a chat, the same rule as wxHyShare.
     */
    private void shareWx(Bitmap bitmap, int position) {
        WXTextObject wxTextObject = new WXTextObject();
        wxTextObject.text = bean.getCommodityTitle();

        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = wxTextObject;
        msg.description = bean.getCommodityName();
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("text");
        req.message = msg;
        if (position == 0) {
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
        } else {
            req.scene = SendMessageToWX.Req.WXSceneSession;
        }
        api.sendReq(req);
    }
    /**
     * Builds a link card: the URL from share, the title from bean's name, the description from
     * share's title, and a 100x100 thumbnail. It needs both share and bean, which the share button
     * checks before opening the popup.
     */
    public void wxHyShare(Bitmap bitmap, int position) {
        String url =share.getShareUrlAnd();
        WXWebpageObject webpageObject = new WXWebpageObject();
        webpageObject.webpageUrl = url;

        WXMediaMessage msg = new WXMediaMessage(webpageObject);
        msg.title=bean.getCommodityName();
        msg.description = share.getShareTitle();
        //缩略图

        Bitmap thumbBitmap = Bitmap.createScaledBitmap(bitmap, 100, 100, true);
        // bmpToByteArray is told to recycle the scaled copy once drawn; the bitmap Glide delivered
        // is not touched.
        msg.thumbData = bmpToByteArray(thumbBitmap, true);
        thumbBitmap.recycle();
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // Tags the request with the send time in milliseconds.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        if (position == 0) {
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
        } else {
            req.scene = SendMessageToWX.Req.WXSceneSession;
        }
        boolean sent = api.sendReq(req);
        // The send result is only logged.
        LogUtil.d(TAG + "", sent + "");
    }
    /**
     * Crops the top-left square whose side is the shorter edge, redraws it as RGB_565 and encodes
     * it as JPEG at quality 100. Example: a 300x200 bitmap gives i = j = 200, so the 200x200
     * region at the origin is copied. The loop returns on its first pass unless closing the stream
     * throws.
     */
    public static byte[] bmpToByteArray(Bitmap bitmap, boolean needRecycle) {
        int i;
        int j;
        if (bitmap.getHeight() > bitmap.getWidth()) {
            i = bitmap.getWidth();
            j = bitmap.getWidth();
        } else {
            i = bitmap.getHeight();
            j = bitmap.getHeight();
        }

        // RGB_565 has no alpha channel, which JPEG cannot store anyway.
        Bitmap localBitmap = Bitmap.createBitmap(i, j, Bitmap.Config.RGB_565);
        Canvas localCanvas = new Canvas(localBitmap);

        while (true) {
            localCanvas.drawBitmap(bitmap, new Rect(0, 0, i, j),new Rect(0, 0, i, j), null);
            if (needRecycle)
                bitmap.recycle();

            ByteArrayOutputStream localByteArrayOutputStream = new ByteArrayOutputStream();
            localBitmap.compress(Bitmap.CompressFormat.JPEG, 100,
                    localByteArrayOutputStream);
            // Recycled after encoding; only the byte array outlives the call.
            localBitmap.recycle();
            byte[] arrayOfByte = localByteArrayOutputStream.toByteArray();
            try {
                localByteArrayOutputStream.close();
                return arrayOfByte;
            } catch (Exception e) {
                i = bitmap.getHeight();
                j = bitmap.getHeight();
            }
        }
    }
    private String buildTransaction(final String type) {
        // Prefixes the millisecond time with type, e.g. "text" and 12345 give "text12345"; a null
        // type gives the time alone.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }
    /**
     * Bottom sheet with Moments, chat and close buttons; the activity creates it only once share
     * and bean are loaded.
     */
    public class ShareBottomPopup extends BasePopupWindow implements View.OnClickListener {
        private LinearLayout wx;
        private LinearLayout pyq;
        private ImageView cancle;
        Context context;

        public ShareBottomPopup(Context context) {
            // bindEvent looks up views in the content from onCreateContentView, so it runs after
            // super and setPopupGravity.
            super(context);
            setPopupGravity(Gravity.BOTTOM);
            this.context = context;
            bindEvent();
        }

        @Override
        protected Animation onCreateShowAnimation() {
            // Vertical translate from 1 to 0 over 500 ms on show, reversed on dismiss.
            return getTranslateVerticalAnimation(1, 0, 500);
        }

        @Override
        protected Animation onCreateDismissAnimation() {
            return getTranslateVerticalAnimation(0, 1, 500);
        }

        @Override
        public View onCreateContentView() {
            return createPopupById(R.layout.pop_share);
        }


        private void bindEvent() {
            wx = findViewById(R.id.wx_ll);
            pyq = findViewById(R.id.pyq_ll);
            cancle = findViewById(R.id.close);
            setViewClickListener(this, wx, pyq, cancle);
        }

        @Override
        public void onClick(View view) {

            switch (view.getId()) {
                case R.id.pyq_ll: {
                    // Moments needs the installed WeChat to report at least
                    // TIMELINE_SUPPORTED_VERSION; below that only a toast is shown.
                    int wxSdkVersion = api.getWXAppSupportAPI();
                    if (wxSdkVersion >= TIMELINE_SUPPORTED_VERSION) {
                        // wxHyShare runs only when Glide delivers the bitmap; the dismiss below
                        // does not wait for it.
                        Glide.with(context).asBitmap().load(share.getShareImgIos())
                                .into(new SimpleTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                        wxHyShare(resource,0);
                                    }
                                });

                    } else {
                        Toasty.normal(GoodsContentActivity.this, "你当前版本不支持分享到朋友圈").show();
                    }
                    dismiss();
                    break;
                }
                case R.id.close:
                    dismiss();
                    break;
                case R.id.wx_ll: {
                    // Same image load as for Moments, with position 1 for a chat and no version
                    // check.
                    Glide.with(context).asBitmap().load(share.getShareImgIos())
                            .into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                    wxHyShare(resource,1);
                                }
                            });
                    dismiss();
                    break;
                }
                default:
                    break;
            }
        }
    }
}
