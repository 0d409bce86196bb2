/*
 * Shows the details of one order and lets the user open a map for it or dial either of two phone
 * numbers. setEvent reads the order id and a type flag from the launching intent, then creates the
 * disposable container and DataManager. initData relies on both, so setEvent must run before it.
 * The request's observer parses the response into a getMyOrderDetail bean, attaches the commodity
 * list adapter and fills the store, recipient and status views. The stored bean is what the phone
 * buttons read, so they do nothing until the response has arrived.
 */
package com.eltetor.cityservice.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Html;
import android.view.View;

import com.eltetor.cityservice.R;
import com.eltetor.cityservice.activity.base.BaseActivity;
import com.eltetor.cityservice.adapter.OrderContentAdapter;
import com.eltetor.cityservice.bean.getMyOrderDetail;
import com.eltetor.cityservice.databinding.ActivityOrderContentBinding;
import com.eltetor.cityservice.network.DataManager;
import com.eltetor.cityservice.network.exception.ApiException;
import com.eltetor.cityservice.network.observe.HttpRxObservable;
import com.eltetor.cityservice.network.observe.HttpRxObserver;
import com.google.gson.Gson;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class OrderContentActivity extends BaseActivity {
    ActivityOrderContentBinding binding;
    CompositeDisposable compositeDisposable;
    DataManager dataManager;
    /**
     * Stays null until onSuccess parses the detail response; both phone cases in onClick return
     * early while it is null.
     */
    getMyOrderDetail bean;
    String orderId;
    @Override
    protected void initView() {
        binding= DataBindingUtil.setContentView(this, R.layout.activity_order_content,null);
    }

    @Override
    protected void setEvent() {
        orderId = getIntent().getStringExtra("orderId");
        // A type of "2" hides the look-address row up front; onSuccess can also hide it when the
        // order has no location button, but nothing here shows it again.
        if(getIntent().getStringExtra("type").equals("2")){
            binding.lookAddressRl.setVisibility(View.GONE);
        }
        compositeDisposable = new CompositeDisposable();
        dataManager = new DataManager(this);
        setRycv();
    }
    /**
     * Vertical linear layout for the list of ordered commodities that onSuccess later fills
     * through OrderContentAdapter.
     */
    private void setRycv(){
        LinearLayoutManager ms = new LinearLayoutManager(this);
        binding.rv.setLayoutManager(ms);
        ms.setOrientation(LinearLayoutManager.VERTICAL);
    }
    @Override
    protected void initData() {
        getMyOrderDetail();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.notice_content_back_rl:
                finish();
                break;
            case R.id.look_address_rl:
                Intent intent = new Intent(this,MapActivity.class);
                // MapActivity receives the id under the lowercase key "orderid", which differs
                // from the "orderId" key this screen reads.
                intent.putExtra("orderid",orderId);
                startActivity(intent);
                break;
            case R.id.phone:
                if(bean==null){
                    return;
                }
                callPhone(bean.getCiStoreSimpleVo().getStorePhone());
                break;
            case R.id.phone2:
                if(bean==null){
                    return;
                }
                // Dials entry 1 of the nowStation list; onSuccess shows entry 0 as name2 and entry
                // 2 in the status line.
                callPhone(bean.getDeOrderSimpleVo().getNowStation().get(1));
                break;
        }
    }
    public void callPhone(String phone) {
        // ACTION_DIAL only opens the dialer with the number filled in, so no call permission is
        // needed and the user still confirms the call.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phone);
        intent.setData(data);
        startActivity(intent);
    }
    public void getMyOrderDetail(){
        HttpRxObserver getMyOrderDetail = new HttpRxObserver("getMyOrderDetail") {
            @Override
            protected void onStart(Disposable d) {
                // Registering the subscription in the composite lets the whole set be disposed
                // together.
                compositeDisposable.add(d);
            }

            @Override
            protected void onSuccess(Object s) {
                // The response object is turned into text with toString and parsed by Gson, so
                // this works only if that text is the JSON of the detail.
                bean = new Gson().fromJson(s.toString(),getMyOrderDetail.class);
                OrderContentAdapter adapter=new OrderContentAdapter(bean.getOmOrderCommodityVos(),OrderContentActivity.this);
                binding.rv.setAdapter(adapter);
                binding.gongsiName.setText(bean.getCiStoreSimpleVo().getStoreName());
                binding.price.setText("￥"+bean.getPayAmount());
                binding.gongsiPlace.setText(bean.getCiStoreSimpleVo().getStoreAddress());
                // nextStation is read by position, with index 0 as name, 1 as phone and 2 as
                // address, so the list needs at least three entries.
                binding.name1.setText(bean.getDeOrderSimpleVo().getNextStation().get(0));
                binding.phone1.setText(bean.getDeOrderSimpleVo().getNextStation().get(1));
                binding.address3.setText(bean.getDeOrderSimpleVo().getNextStation().get(2));

                binding.orderTime.setText(bean.getCreatedTime());
                if(!bean.isHaveLocaltionBtn()){
                    binding.lookAddressRl.setVisibility(View.GONE);
                }
                binding.remakerTv.setText(bean.getRemarks());
                binding.name2.setText(bean.getDeOrderSimpleVo().getNowStation().get(0));
                // Only the status value sits inside the font tag, so after Html.fromHtml just that
                // part is drawn red.
                String text = "状态:<font color = '#FF3333'>"+bean.getDeOrderSimpleVo().getNowStation().get(2)+"</font>";
                binding.type.setText(Html.fromHtml(text));

            }

            @Override
            protected void onError(ApiException e) {

            }
        };
        // Subscribing is what sends the request; the results arrive in the observer above.
        HttpRxObservable.getObservable(dataManager.getMyOrderDetail(orderId)).subscribe(getMyOrderDetail);
    }
}
