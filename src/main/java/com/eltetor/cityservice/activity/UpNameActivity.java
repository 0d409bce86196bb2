/*
 * Lets the member change their nickname. initData pre-fills the field with App.nickName, and the
 * confirm control refuses an empty field. Otherwise updateMember posts memberId and the new name.
 * Only after the server accepts does it update App.nickName and the "nickName" entry saved through
 * SPUtils, then close the screen.
 */
package com.eltetor.cityservice.activity;

import android.databinding.DataBindingUtil;
import android.view.View;

import com.eltetor.App;
import com.eltetor.cityservice.R;
import com.eltetor.cityservice.activity.base.BaseActivity;
import com.eltetor.cityservice.databinding.ActivityUpnameBinding;
import com.eltetor.cityservice.network.DataManager;
import com.eltetor.cityservice.network.HttpRequest;
import com.eltetor.cityservice.network.exception.ApiException;
import com.eltetor.cityservice.network.observe.HttpRxObservable;
import com.eltetor.cityservice.network.observe.HttpRxObserver;
import com.eltetor.util.SPUtils;

import es.dmoral.toasty.Toasty;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.Map;

public class UpNameActivity extends BaseActivity {
    CompositeDisposable compositeDisposable;
    DataManager dataManager;
    ActivityUpnameBinding binding;
    @Override
    protected void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_upname, null);
    }

    @Override
    protected void setEvent() {
        compositeDisposable = new CompositeDisposable();
        dataManager = new DataManager(this);
    }

    @Override
    protected void initData() {
        binding.edit.setText(App.nickName);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_rl:
                finish();
                break;
            case R.id.brn:
                // Only a field with no characters is refused; the text is sent exactly as typed,
                // spaces included.
                if (!binding.edit.getText().toString().isEmpty()) {
                    updateMember(binding.edit.getText().toString());
                } else {
                    Toasty.error(this, "名字不能为空").show();
                }
                break;
        }
    }

    /**
     * nickName is final so the success callback can store the same value that was sent.
     */
    public void updateMember(final String nickName) {
        Map<String, Object> request = HttpRequest.getRequest();
        request.put("memberId", App.memberId);
        request.put("nickName", nickName);

        HttpRxObserver httpRxObserver = new HttpRxObserver("updateMember") {
            @Override
            protected void onStart(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            protected void onError(ApiException e) {

            }

            @Override
            protected void onSuccess(Object o) {
                Toasty.success(UpNameActivity.this, "修改成功").show();
                // The in-memory name and the saved entry are both written, so the name stays the
                // same after the app restarts.
                App.nickName =nickName;
                SPUtils.put(UpNameActivity.this,"nickName",App.nickName);
                finish();
            }
        };
        HttpRxObservable.getObservable(dataManager.updateMember(request)).subscribe(httpRxObserver);
    }
}
