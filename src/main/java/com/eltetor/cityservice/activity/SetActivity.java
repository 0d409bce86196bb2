/*
 * Settings screen that shows the image cache size and a phone number fetched from the server, and
 * routes taps to about, feedback, cache clearing and logout. setEvent creates the disposable
 * container and DataManager that about() needs, then sends that request straight away. Logout
 * first asks for confirmation in a popup. On commit it clears stored preferences, resets the login
 * fields held in App, and closes the screen.
 */
package com.eltetor.cityservice.activity;

import android.annotation.SuppressLint;
import android.databinding.DataBindingUtil;
import android.view.View;

import com.eltetor.App;
import com.eltetor.cityservice.R;
import com.eltetor.cityservice.activity.base.BaseActivity;
import com.eltetor.cityservice.bean.about;
import com.eltetor.cityservice.databinding.ActivitySetBinding;
import com.eltetor.cityservice.network.DataManager;
import com.eltetor.cityservice.network.exception.ApiException;
import com.eltetor.cityservice.network.observe.HttpRxObservable;
import com.eltetor.cityservice.network.observe.HttpRxObserver;
import com.eltetor.cityservice.views.BasePops;
import com.eltetor.util.GlideCacheUtil;
import com.eltetor.util.SPUtils;
import com.google.gson.Gson;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class SetActivity extends BaseActivity {
    ActivitySetBinding binding;
    CompositeDisposable compositeDisposable;
    DataManager dataManager;

    @Override
    protected void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_set, null);
    }

    @Override
    protected void initData() {
        // The cache size string from GlideCacheUtil is shown exactly as returned.
        binding.clean.setText(GlideCacheUtil.getInstance().getCacheSize(SetActivity.this));
    }

    @Override
    protected void setEvent() {
        /**
         * 实例化rxjava管理器以及网络框架
         */
        compositeDisposable = new CompositeDisposable();
        dataManager = new DataManager(this);
        about();
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.mineinfo_back_rl:
                finish();
                break;
            case R.id.about_rl:
                skipAnotherActivity(this, AboutUsActivity.class);
                break;
            case R.id.clean_rl:
                // The size is read again right after clearing, so the label shows the value at
                // that moment.
                GlideCacheUtil.getInstance().clearImageAllCache(this);
                binding.clean.setText(GlideCacheUtil.getInstance().getCacheSize(SetActivity.this));
                break;
            case R.id.feedbook_rl:
                skipAnotherActivity(this, FeedBackActivity.class);
                break;
            case R.id.login_out_rl:
                BasePops basePops = new BasePops(this, "确定退出登录吗？");
                basePops.showPopupWindow();
                basePops.setClick(new BasePops.clicke() {
                    @Override
                    public void commit() {
                        // Stored preferences are wiped first, then the in-memory App fields, so
                        // both read as logged out. memberId is set to "123" while the other
                        // strings become empty.
                        SPUtils.clear(SetActivity.this);
                        App.memberId = "123";
                        App.memberName = "";
                        App.nickName = "";
                        App.token = "";
                        App.ImgUrl = "";
                        App.isLogin=false;
                        finish();
                        // finish only schedules the close, so the popup still gets dismissed here.
                        basePops.dismiss();
                    }

                    @Override
                    public void cacle() {
                        basePops.dismiss();
                    }
                });

                break;
        }

    }

    public void about() {
        HttpRxObserver observer = new HttpRxObserver("about") {
            @Override
            protected void onStart(Disposable d) {
                compositeDisposable.add(d);
            }

            @SuppressLint("CheckResult")
            @Override
            protected void onSuccess(Object o) {
                String json = o.toString();
                about bean;
                // The body is parsed into one about object and only its phone is shown. onError is
                // empty, so on failure the label keeps its layout text.
                bean = new Gson().fromJson(json, about.class);
                binding.phone.setText(bean.getPhone());
            }

            @Override
            protected void onError(ApiException e) {

            }
        };
        HttpRxObservable.getObservable(dataManager.about()).subscribe(observer);
    }

}
