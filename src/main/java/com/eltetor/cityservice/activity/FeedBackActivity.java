/*
 * Collects a feedback text and a phone number and posts them. onClick checks that both fields are
 * filled before feedback builds the request map and sends it. On success a toast is shown, the
 * fields are cleared and the screen closes; on failure only the error is shown.
 */
package com.eltetor.cityservice.activity;

import android.databinding.DataBindingUtil;
import android.view.View;

import com.eltetor.cityservice.R;
import com.eltetor.cityservice.activity.base.BaseActivity;
import com.eltetor.cityservice.databinding.ActivityFeedbackBinding;
import com.eltetor.cityservice.network.DataManager;
import com.eltetor.cityservice.network.HttpRequest;
import com.eltetor.cityservice.network.exception.ApiException;
import com.eltetor.cityservice.network.observe.HttpRxObservable;
import com.eltetor.cityservice.network.observe.HttpRxObserver;

import es.dmoral.toasty.Toasty;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.Map;

public class FeedBackActivity extends BaseActivity {


    ActivityFeedbackBinding binding;
    CompositeDisposable compositeDisposable;
    DataManager dataManager;

    @Override
    protected void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_feedback, null);
    }

    @Override
    protected void setEvent() {
        dataManager = new DataManager(this);
        // Created here, so feedback must not be called before setEvent; each request's disposable
        // is added to this container.
        compositeDisposable = new CompositeDisposable();
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View view) {
       switch (view.getId()){
           case R.id.back_rl:
               finish();
               break;
           case R.id.commit:
               // Both fields must be non-empty. Text made only of spaces still passes because it
               // is not trimmed.
               if(binding.edit.getText().toString().isEmpty()||binding.phone.getText().toString().isEmpty()){
                   Toasty.normal(this,"请完善您的信息").show();
               }else{
                   feedback();
               }
               break;
       }
    }
    public void feedback(){
        // Starts from the base map returned by HttpRequest and adds the two field values under
        // "content" and "phone".
        Map<String,Object> request=HttpRequest.getRequest();
        request.put("content",binding.edit.getText().toString());
        request.put("phone",binding.phone.getText().toString());
        HttpRxObserver<Object> httpRxObserver
                = new HttpRxObserver<Object>("feedback") {
            @Override
            protected void onStart(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            protected void onError(ApiException e) {
                // The typed text is kept, so the user can press commit again.
                Toasty.error(FeedBackActivity.this,e.getMsg()).show();
            }

            @Override
            protected void onSuccess(Object response) {
                Toasty.success(FeedBackActivity.this,"提交成功").show();
                binding.phone.setText("");
                binding.edit.setText("");
                finish();
            }
        };
        HttpRxObservable.getObservable(dataManager.feedback(request)).subscribe(httpRxObserver);
    }
}
