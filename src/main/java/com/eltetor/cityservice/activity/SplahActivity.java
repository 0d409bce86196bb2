/*
 * Shows a splash image fetched from the server, records a server flag in App.type, and moves on to
 * HomePageActy two seconds after the reply. The success and error handlers both start the same
 * two-second timer, observed on the main thread, which opens the home screen and finishes this
 * activity, so a failed request still leaves the splash. getSplash uses dataManager and
 * compositeDisposable, which setEvent creates, so setEvent must run before initData.
 */
package com.eltetor.cityservice.activity;

import android.annotation.SuppressLint;
import android.databinding.DataBindingUtil;
import android.view.View;

import com.bumptech.glide.Glide;
import com.eltetor.App;
import com.eltetor.cityservice.R;
import com.eltetor.cityservice.activity.base.BaseActivity;
import com.eltetor.cityservice.bean.SplahBean;
import com.eltetor.cityservice.databinding.ActivitySplahBinding;
import com.eltetor.cityservice.network.DataManager;
import com.eltetor.cityservice.network.exception.ApiException;
import com.eltetor.cityservice.network.observe.HttpRxObservable;
import com.eltetor.cityservice.network.observe.HttpRxObserver;
import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class SplahActivity extends BaseActivity {
    ActivitySplahBinding binding;
    private CompositeDisposable compositeDisposable;
    private DataManager dataManager;
    @Override
    protected void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splah,null);
    }

    @SuppressLint("CheckResult")
    @Override
    protected void initData() {
        getSplash();
    }
    public void getSplash() {
        HttpRxObserver response = new HttpRxObserver("getSplash") {
            @Override
            protected void onStart(Disposable disposable) {
                compositeDisposable.add(disposable);
            }

            @Override
            protected void onError(ApiException e) {
                // On failure no image is loaded and App.type keeps its value, but the same delay
                // still runs before the home screen opens.
                Observable.timer(2, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread()) .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(@NonNull Long aLong) {
                        skipAnotherActivity(SplahActivity.this,
                                HomePageActy.class);
                        finish();
                    }
                });
            }

            @SuppressLint("CheckResult")
            @Override
            protected void onSuccess(Object response) {
                SplahBean bean = new Gson().fromJson(response.toString(),SplahBean.class);
                Glide.with(SplahActivity.this).load(bean.getImageUrl()).into(binding.img);
                // A status of "0" sets App.type to false and any other value sets it to true.
                // getStatus must not return null for equals to be called.
                if(bean.getStatus().equals("0")){
                    App.type=false;
                }else{
                    App.type=true;
                }
                // The timer starts only once the reply has arrived, so the splash stays up for the
                // request time plus two seconds.
                Observable.timer(2, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread()) .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(@NonNull Long aLong) {
                        skipAnotherActivity(SplahActivity.this,
                                HomePageActy.class);
                        finish();
                    }
                });
            }
        };
        HttpRxObservable.getObservable(dataManager.getSplash())
                .subscribe(response);
    }
    @Override
    protected void setEvent() {
        dataManager = new DataManager(this);
        compositeDisposable = new CompositeDisposable();
    }


    @Override
    public void onClick(View v) {
    }
}
