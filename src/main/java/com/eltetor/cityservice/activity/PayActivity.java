/*
 * Asks the server for payment signing data and hands it to one of two payment paths. setEvent
 * reads the order object and the caller type from the intent, shows the amount, and links two
 * checkboxes so that exactly one is checked and the field type holds "1" or "2". Pressing the pay
 * button shows a blocking progress dialog, disables the button and sends orderSign with the
 * order's pay id and the current type. On success the observer parses an orderSign object and
 * calls Pay, either wxPay with five signing fields or AliPay with one sign string. On error the
 * observer re-enables the button. A weak-reference handler parses a result string from PayTask and
 * maps its status to a toast message.
 */
package com.eltetor.cityservice.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;

import com.alipay.sdk.app.PayTask;
import com.eltetor.cityservice.R;
import com.eltetor.cityservice.activity.base.BaseActivity;
import com.eltetor.cityservice.bean.orderSign;
import com.eltetor.cityservice.databinding.ActivityPayBinding;
import com.eltetor.cityservice.network.DataManager;
import com.eltetor.cityservice.network.HttpRequest;
import com.eltetor.cityservice.network.exception.ApiException;
import com.eltetor.cityservice.network.observe.HttpRxObservable;
import com.eltetor.cityservice.network.observe.HttpRxObserver;
import com.eltetor.util.Pay;
import com.google.gson.Gson;

import es.dmoral.toasty.Toasty;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.Map;

public class PayActivity extends BaseActivity {
    ActivityPayBinding binding;
    /**
     * Defaults to "1" and is reassigned only by the checkbox listeners; orderSign reads it at
     * click time to choose both payType and the Pay method.
     */
    String type = "1";
    CompositeDisposable compositeDisposable;
    DataManager dataManager;
    ProgressDialog waitingDialog;
    commitOrder data;
    /**
     * Replaced in setEvent by the intent's "type" extra; onSuccess compares it with "2".
     */
    String acttype = "1";
    public static Activity payAct;
    @Override
    protected void initView() {
        binding= DataBindingUtil.setContentView(this, R.layout.activity_pay,null);
        // The public static payAct field points at the most recently created instance of this
        // screen.
        payAct = this;
    }

    @Override
    protected void setEvent() {
        compositeDisposable = new CompositeDisposable();
        dataManager = new DataManager(this);
        Bundle bundle = this.getIntent().getExtras();
        acttype  = getIntent().getStringExtra("type");
        // The extras must hold a serializable commitOrder under "data"; its payAmount fills the
        // price label and its orderPayId goes into the sign request.
        data = (commitOrder) bundle.getSerializable("data");
        binding.price.setText("￥"+data.getPayAmount());
        // Together the two listeners keep exactly one box checked. When the user checks zfb, type
        // becomes "2" and wx is unchecked. The wx listener then sets type "2" again and calls
        // setChecked(true) on zfb, which is already checked, so no further callback fires and the
        // loop ends.
        binding.wxCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                 if(isChecked){
                     type = "1";
                     binding.zfbCheckbox.setChecked(false);
                 }else {
                     type = "2";
                     binding.zfbCheckbox.setChecked(true);
                 }
            }
        });
        binding.zfbCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    type = "2";
                    binding.wxCheckbox.setChecked(false);
                }else {
                    type = "1";
                    binding.wxCheckbox.setChecked(true);
                }
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.back_rl:
                finish();
                break;
            case R.id.btn:
                waitingDialog = new ProgressDialog(this);
                waitingDialog.setTitle("正在请求..." );
                waitingDialog.setMessage("请稍后..." );
                waitingDialog.setIndeterminate(true);
                // A non-cancelable dialog blocks the screen until onError, onSuccess or onDestroy
                // dismisses it.
                waitingDialog.setCancelable(false);
                waitingDialog.show();
                orderSign();
                // Disabling the button prevents a second sign request while one is pending; only
                // onError enables it again.
                binding.btn.setEnabled(false);
                break;
        }
    }
    public void orderSign(){
        // The base parameter map from HttpRequest is extended with the pay id and the payment type
        // chosen at this moment.
        Map<String, Object> map = HttpRequest.getRequest();
        map.put("orderPayId",data.getOrderPayId());
        map.put("payType",type);
        HttpRxObserver orderSignr = new HttpRxObserver("orderSign") {
            @Override
            protected void onStart(Disposable d) {
                compositeDisposable.add(d);

            }

            @Override
            protected void onError(ApiException e) {
                waitingDialog.dismiss();
                Toasty.error(PayActivity.this,e.getMsg()).show();
                binding.btn.setEnabled(true);
            }

            @Override
            protected void onSuccess(Object s) {
                orderSign task = new Gson().fromJson(s.toString(),orderSign.class);
                waitingDialog.dismiss();
                // When the caller type is "2", OrderActivity is finished through its static
                // activity field before payment starts.
                if(acttype.equals("2")){
                    OrderActivity.activity.finish();

                }
                Pay pay = new Pay(PayActivity.this);
                // A type of "1" sends the five wxSign fields plus the dialog to wxPay; any other
                // type passes the single sign string to AliPay.
                if(type.equals("1")){
                    pay.wxPay(task.getWxSign().getMchId(),task.getWxSign().getRepayId(),task.getWxSign().getNonceStr(),task.getWxSign().getTimeStamp(),task.getWxSign().getPaySign(),waitingDialog);
                }else {
                    pay.AliPay(task.getSign());
                }
            }
        };
        HttpRxObservable.getObservable(dataManager.orderSign(map)).subscribe(orderSignr);
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps the dialog from outliving the window if the screen closes
        // mid-request.
        if(waitingDialog!=null)
            waitingDialog.dismiss();
    }
    private class MyHandler extends Handler {
        /**
         * A weak reference means a pending message does not keep a finished activity in memory;
         * get() returns null once it is collected, and the message is then ignored.
         */
        private final WeakReference<PayActivity> mActivity;
        private MyHandler(PayActivity activity) {
            mActivity = new WeakReference<PayActivity>(activity);
        }
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            PayActivity activity = mActivity.get();
            if (activity != null) {
                switch (msg.what) {
                    case 0:
                        // 获取支付宝返回的数据
                        String result = (String) msg.obj;
                        // Braces and the three key prefixes are stripped before splitting on ';'.
                        // For "resultStatus={9000};memo={};result={x}" the text becomes "9000;;x",
                        // so split[0] is "9000". Braces inside the result value are stripped as
                        // well.
                        result=result.replace("{","");
                        result=result.replace("}","");
                        result=result.replace("resultStatus=","");
                        result=result.replace("memo=","");
                        result=result.replace("result=","");
                        Log.d("PayActivity:", result);
                        String[] split = result.split(";");
                        String status=split[0];
                        showPayDialog(status);
                        break;
                }
            }
        }
    }
    private void startZfb(final String sign) {

        Log.e("bean.getSign()", sign);
        // PayTask.pay blocks until payment ends, so it runs on a new thread, and its result string
        // is sent to MyHandler as message 0.
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(PayActivity.this);
                MyHandler mHandler = new MyHandler(PayActivity.this);
                // 调用支付接口，获取支付结果
                String result = alipay.pay(sign,false);
                Message msg = new Message();
                msg.what = 0;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }
    //在Toast中显示支付结果
    public void showPayDialog(String status){
        String msg = "";
        // Each listed status string gets a fixed message, with 8000 and 6004 sharing one. Any
        // other value, including an empty string, falls to the default failure text.
        switch (status){
            case "9000":
                msg = "订单支付成功";
                break;
            case "8000":
                msg = "支付结果未知，请联系客服";
                break;
            case "4000":
                msg = "订单支付失败";
                break;
            case "5000":
                msg = "重复请求";
                break;
            case "6001":
                msg = "订单取消成功";
                break;
            case "6002":
                msg = "网络连接出错";
                break;
            case "6004":
                msg = "支付结果未知，请联系客服";
                break;
            default:
                msg="支付失败，请联系客服";
        }
        Toasty.normal(PayActivity.this,msg).show();
    }
}
