/*
 * Shows the details of the voucher named by the "id" extra and lets a logged-in member buy it.
 * getVoucherDetail() fetches the detail and stores it in a field of the same name. When the button
 * is pressed, commit() builds a one-item order from that detail and posts it as JSON. Its response
 * opens PayActivity, and this screen then closes. A member who is not logged in is sent to
 * LoginActivity instead.
 */
package com.eltetor.cityservice.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.eltetor.App;
import com.eltetor.cityservice.R;
import com.eltetor.cityservice.activity.base.BaseActivity;
import com.eltetor.cityservice.bean.GenerateOrder;
import com.eltetor.cityservice.bean.getVoucherDetail;
import com.eltetor.cityservice.databinding.ActivityDiscountContentBinding;
import com.eltetor.cityservice.network.DataManager;
import com.eltetor.cityservice.network.exception.ApiException;
import com.eltetor.cityservice.network.observe.HttpRxObservable;
import com.eltetor.cityservice.network.observe.HttpRxObserver;
import com.google.gson.Gson;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class DiscountContentActivity extends BaseActivity {
    ActivityDiscountContentBinding binding;
    /**
     * Latest voucher detail response; it stays null until the response arrives. commit() reads the
     * store id and voucher id from it.
     */
    getVoucherDetail getVoucherDetail;
    private CompositeDisposable compositeDisposable;
    private DataManager dataManager;
    String id;

    @Override
    protected void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_discount_content, null);
    }

    @Override
    protected void initData() {
        getVoucherDetail();
    }

    @Override
    protected void setEvent() {
        // Read in setEvent together with creating dataManager and compositeDisposable, all of
        // which getVoucherDetail() needs before it can send its request.
        id = getIntent().getStringExtra("id");
        dataManager = new DataManager(this);
        compositeDisposable = new CompositeDisposable();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.mineinfo_back_rl:
                finish();
                break;
            case R.id.btn:
                if (App.isLogin) {
                    // commit() reads getVoucherDetail, so the button does nothing until the detail
                    // response has arrived.
                    if (getVoucherDetail == null) {
                        return;
                    }
                    commit();
                } else {

                    startActivity(new Intent(DiscountContentActivity.this, LoginActivity.class));
                }

                break;
        }
    }

    /*
   优惠券详情
    */
    public void getVoucherDetail() {
        HttpRxObserver observer = new HttpRxObserver("getVoucherDetail") {
            @Override
            protected void onStart(Disposable d) {
                compositeDisposable.add(d);
            }

            @SuppressLint("SetTextI18n")
            @Override
            protected void onSuccess(Object response) {
                // Logs the raw response at error level under the tag "response".
                Log.e("response", response.toString());
                // The class name is fully qualified because the field getVoucherDetail hides the
                // simple type name inside this method.
                getVoucherDetail = new Gson().fromJson(response.toString(), com.eltetor.cityservice.bean.getVoucherDetail.class);
                binding.title2.setText(getVoucherDetail.getVoucherName());
                // The buy price is shown twice: as a bare number here, and with a ￥ prefix on the
                // next line.
                binding.price2.setText(getVoucherDetail.getBuyPrice() + "");
                binding.price.setText("￥" + getVoucherDetail.getBuyPrice());
                binding.gmsx.setText(getVoucherDetail.getBuyInfo());
                binding.qtsm.setText(getVoucherDetail.getOtherInfo());
                binding.shengyu.setText("剩余：" + getVoucherDetail.getBuyInfo());
                // Three views get the same "start-end" validity text.
                binding.sysj.setText(getVoucherDetail.getUseStartTime() + "-" + getVoucherDetail.getUseEndTime());
                binding.yxq.setText(getVoucherDetail.getUseStartTime() + "-" + getVoucherDetail.getUseEndTime());
                binding.time.setText(getVoucherDetail.getUseStartTime() + "-" + getVoucherDetail.getUseEndTime());
            }

            @Override
            protected void onError(ApiException e) {

            }
        };
        HttpRxObservable.getObservable(dataManager.getVoucherDetail(id)).subscribe(observer);
    }

    /**
     * Needs getVoucherDetail to be non-null; onClick returns early until the detail has arrived.
     */
    public void commit() {
         // Content type for the JSON request body built below.
         MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        GenerateOrder generateOrder = new GenerateOrder();
        generateOrder.setMemberId(App.memberId);
        generateOrder.setOrderType(2);
        generateOrder.setAddressInfo("");
        List<GenerateOrder.CiStoreBeansBean> list = new ArrayList<>();
        // The order holds one store entry with one commodity line: quantity "1", with the voucher
        // id as unitId, under the voucher's store.
        GenerateOrder.CiStoreBeansBean ciStoreBeansBean = new GenerateOrder.CiStoreBeansBean();
        ciStoreBeansBean.setRemarks("");
        ciStoreBeansBean.setStoreId(getVoucherDetail.getStoreId());
        List<GenerateOrder.CiStoreBeansBean.OmOrderCommoditiesBean> list3 = new ArrayList<>();
        GenerateOrder.CiStoreBeansBean.OmOrderCommoditiesBean ciStoreBeansBeans = new GenerateOrder.CiStoreBeansBean.OmOrderCommoditiesBean();
        ciStoreBeansBeans.setBuyNum("1");
        ciStoreBeansBeans.setUnitId(getVoucherDetail.getVoucherId());
        list3.add(ciStoreBeansBeans);
        ciStoreBeansBean.setOmOrderCommodities(list3);
        list.add(ciStoreBeansBean);
        generateOrder.setCiStoreBeans(list);

        // Gson serialises the whole GenerateOrder tree into the request body.
        RequestBody body=RequestBody.create(JSON,new Gson().toJson(generateOrder));
        HttpRxObserver observer = new HttpRxObserver("add") {
            @Override
            protected void onStart(Disposable d) {
                compositeDisposable.add(d);
            }

            @SuppressLint("CheckResult")
            @Override
            protected void onSuccess(Object response) {
                 // The response is parsed into commitOrder and passed to PayActivity as a
                 // Serializable extra "data", together with type "1".
                 commitOrder data = new Gson().fromJson(response.toString(), commitOrder.class);
                 Intent intent = new Intent(DiscountContentActivity.this, PayActivity.class);
                 Bundle bundle = new Bundle();
                 bundle.putSerializable("data", data);
                 intent.putExtra("type", "1");
                 intent.putExtras(bundle);
                 startActivity(intent);
                 // Closing this screen means going back from PayActivity does not return to the
                 // voucher details.
                 finish();

            }

            @Override
            protected void onError(ApiException e) {

            }
        };
        HttpRxObservable.getObservable(dataManager.generateOrder(body)).subscribe(observer);

    }
}
