/*
 * Shows one store's details and its vouchers, loaded once by getHaveVoucherStoreDetail for the
 * store id passed in the intent. setEvent reads that id and creates dataManager and
 * compositeDisposable, which the request in initData needs. The success handler fills the header
 * views, binds DiscountAdapter to the voucher list, renders the store description, and keeps the
 * parsed reply in bean for the address and phone clicks.
 */
package com.eltetor.cityservice.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.eltetor.cityservice.R;
import com.eltetor.cityservice.activity.base.BaseActivity;
import com.eltetor.cityservice.adapter.DiscountAdapter;
import com.eltetor.cityservice.bean.getHaveVoucherStoreDetail;
import com.eltetor.cityservice.bean.shopAddress;
import com.eltetor.cityservice.databinding.ActivityShopDiscountContentBinding;
import com.eltetor.cityservice.network.DataManager;
import com.eltetor.cityservice.network.exception.ApiException;
import com.eltetor.cityservice.network.observe.HttpRxObservable;
import com.eltetor.cityservice.network.observe.HttpRxObserver;
import com.eltetor.util.ConstantValues;
import com.google.gson.Gson;
import com.zzhoujay.richtext.RichText;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class ShopDiscountActivity extends BaseActivity {
    ActivityShopDiscountContentBinding binding;
    private CompositeDisposable compositeDisposable;
    private DataManager dataManager;
    DiscountAdapter adapter;
    /**
     * Parsed detail reply. It is null until the request succeeds and is assigned only in that
     * success handler.
     */
    getHaveVoucherStoreDetail bean;
    String id;
    @Override
    protected void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_shop_discount_content,null);
        // Status bar colouring is switched off for this screen before setStatusBar applies the
        // flags.
        useStatusBarColor = false;
        setStatusBar(this, useThemestatusBarColor, useStatusBarColor);
    }

    @Override
    protected void initData() {
        getHaveVoucherStoreDetail();
    }

    @Override
    protected void setEvent() {

        // Store id from the launching intent under "id". The request sends it together with the
        // location held in ConstantValues.
        id=getIntent().getStringExtra("id");

        dataManager = new DataManager(this);
        compositeDisposable = new CompositeDisposable();

        setRycv();
    }
    private void  setRycv(){
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        binding.rv. setLayoutManager(linearLayoutManager);//  设置线性布局
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    }
    public void callPhone(String phoneNum){
        // ACTION_DIAL only opens the dialer with the number filled in, and the user still places
        // the call.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phoneNum);
        intent.setData(data);
        startActivity(intent);
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.notice_content_back_rl:
                finish();
                break;

            // Reads bean, which is only set once the detail request has succeeded; until then the
            // address and phone do nothing.
            case R.id.address_ll:
                if (bean == null) {
                    return;
                }
                // The address screen gets a shopAddress built from the detail reply, with
                // coordinates, picture, id and name, as the Serializable extra "data".
                Intent intent=new Intent(ShopDiscountActivity.this, ShopAddressActivity.class);
                shopAddress shopAddress = new shopAddress();
                shopAddress.setAddress(bean.getStoreAddress());
                shopAddress.setImgUrl(bean.getPicUrl());
                shopAddress.setLang(bean.getLongt());
                shopAddress.setLat(bean.getLat());
                shopAddress.setStoreId(bean.getStoreId());
                shopAddress.setStoreName(bean.getStoreName());
                Bundle bundle = new Bundle();
                bundle.putSerializable("data",shopAddress);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.phone:
                if (bean == null) {
                    return;
                }
                callPhone(bean.getStorePhone());
                break;
        }
    }

    public void getHaveVoucherStoreDetail() {
        HttpRxObserver response = new HttpRxObserver("getHaveVoucherStoreDetail") {
            @Override
            protected void onStart(Disposable disposable) {
                compositeDisposable.add(disposable);
            }

            @SuppressLint("SetTextI18n")
            @Override
            protected void onSuccess(Object response) {
                bean = new Gson().fromJson(response.toString(),getHaveVoucherStoreDetail.class);
                // The application context ties the image load to the app, not to this activity.
                // Glide rounds the corners with a radius of 12 pixels.
                Glide.with(getApplicationContext()).load(bean.getPicUrl()).apply(RequestOptions.bitmapTransform(new RoundedCorners(12))).into(binding.img);
                binding.dizhi.setText(bean.getStoreAddress());
                binding.name.setText(bean.getStoreName());
                binding.ratingBar.setRating(bean.getStartLevel());//设置评级
                binding.phone.setText(bean.getStorePhone());
                binding.time.setText("服务时间："+bean.getStartTime()+"-"+bean.getEndTime());
                adapter = new DiscountAdapter(bean.getCiVouchers() ,ShopDiscountActivity.this);
                binding.rv.setAdapter(adapter);
                // RichText needs its cache directory set before it renders storeContent into tv.
                RichText.initCacheDir(ShopDiscountActivity.this);
                RichText.from(bean.getStoreContent())
                        .bind(this)
                        .showBorder(false)
                        .size(Integer.MAX_VALUE, Integer.MIN_VALUE)
                        .into(binding.tv);
                // Each voucher row opens DiscountContentActivity with that voucher's id. position
                // indexes bean's voucher list, the same list the adapter shows.
                adapter.setOnItemClickListener(new DiscountAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        Intent intent=new Intent(ShopDiscountActivity.this, DiscountContentActivity.class);
                        intent.putExtra("id",bean.getCiVouchers().get(position).getVoucherId());
                        startActivity(intent);
                    }
                });
            }

            // Errors leave the screen as it was laid out, with no message shown.
            @Override
            protected void onError(ApiException e) {

            }
        };
        HttpRxObservable.getObservable(dataManager.getHaveVoucherStoreDetail(id,ConstantValues.lat,ConstantValues.lng))
                .subscribe(response);
    }
}
