/*
 * Shows server-provided about text: a request loads the content and a name, and they are written
 * into two bound text views. The request's disposable joins compositeDisposable, and onDestroy
 * cancels it. A click on the back row closes the screen.
 */
package com.eltetor.cityservice.activity;

import android.annotation.SuppressLint;
import android.databinding.DataBindingUtil;
import android.view.View;

import com.eltetor.cityservice.R;
import com.eltetor.cityservice.activity.base.BaseActivity;
import com.eltetor.cityservice.bean.about;
import com.eltetor.cityservice.databinding.ActivityAboutUsBinding;
import com.eltetor.cityservice.network.DataManager;
import com.eltetor.cityservice.network.exception.ApiException;
import com.eltetor.cityservice.network.observe.HttpRxObservable;
import com.eltetor.cityservice.network.observe.HttpRxObserver;
import com.google.gson.Gson;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class AboutUsActivity extends BaseActivity {
    ActivityAboutUsBinding binding;
    CompositeDisposable compositeDisposable;
    DataManager dataManager;

    @Override
    protected void initData() {
        about();
    }

    @Override
    protected void initView() {
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_about_us, null);
    }

    @Override
    protected void setEvent() {
        this.compositeDisposable = new CompositeDisposable();
        this.dataManager = new DataManager(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        this.compositeDisposable.dispose();
    }

    @Override
    public void onClick(View view) {
        // Clicks on any view other than ack_rl are ignored.
        if (view.getId() != R.id.ack_rl) {
            return;
        }
        finish();
    }

    public void about() {
        HttpRxObserver observer = new HttpRxObserver("about") {
            @Override
            protected void onStart(Disposable disposable) {
                // Adding the disposable lets dispose() in onDestroy cancel a request that is still
                // running when the screen closes.
                AboutUsActivity.this.compositeDisposable.add(disposable);
            }

            @Override
            @SuppressLint({"CheckResult"})
            protected void onSuccess(Object response) {
                // The response is turned into a string and parsed by Gson into an about object.
                // Its name goes into the phone view.
                about about = new Gson().fromJson(response.toString(), about.class);
                AboutUsActivity.this.binding.conteten.setText(about.getContent());
                AboutUsActivity.this.binding.phone.setText(about.getName());
            }

            @Override
            protected void onError(ApiException e) {
            }
        };
        HttpRxObservable.getObservable(this.dataManager.about()).subscribe(observer);
    }
}
