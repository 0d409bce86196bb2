/*
 * Builds a checkout screen from the intent's "type" extra: a single product ("0"), one store's
 * cart ("2") or a whole cart ("1") becomes a list of per-store OrderBean entries, each holding its
 * goods and a default delivery date and time. The member's address list is requested and its first
 * entry is shown. Each store's delivery fee is then fetched, and the list adapter and total are
 * rebuilt after every reply. Local broadcasts from other screens edit the shared beans list
 * (quantity, time, remark, coupon) or the address, then refresh the view and total. On submit,
 * commit turns beans into a GenerateOrder JSON body and, on success, opens PayActivity and
 * finishes.
 */
package com.eltetor.cityservice.activity;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;

import com.eltetor.App;
import com.eltetor.cityservice.R;
import com.eltetor.cityservice.activity.base.BaseActivity;
import com.eltetor.cityservice.adapter.ConfirmOrderAdapter;
import com.eltetor.cityservice.bean.GenerateOrder;
import com.eltetor.cityservice.bean.MytoGenerateOrder;
import com.eltetor.cityservice.bean.OrderBean;
import com.eltetor.cityservice.bean.cart;
import com.eltetor.cityservice.bean.getCommodityDetail;
import com.eltetor.cityservice.bean.getStoreDeliveryFeeByStoreId;
import com.eltetor.cityservice.bean.memberaddress;
import com.eltetor.cityservice.databinding.ActivityConfirmOrderBinding;
import com.eltetor.cityservice.network.DataManager;
import com.eltetor.cityservice.network.exception.ApiException;
import com.eltetor.cityservice.network.observe.HttpRxObservable;
import com.eltetor.cityservice.network.observe.HttpRxObserver;
import com.eltetor.util.BigDecimalUtils;
import com.eltetor.util.BoradcastType;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import es.dmoral.toasty.Toasty;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ConfirmOrderActivity extends BaseActivity {

    ActivityConfirmOrderBinding binding;
    ConfirmOrderAdapter adapter;
    List<OrderBean.GoodsBean> goodsBeans;
    OrderBean.GoodsBean goodsBean;
    OrderBean bean;
    /**
     * One OrderBean per store, in build order. The adapter, every receiver, updateTotalPrice and
     * commit all read this same list, and the "position"/"tag" extras in broadcasts are indexes
     * into it.
     */
    List<OrderBean> beans;
    String type;
    LocalBroadcastManager broadcastManager;
    BroadcastReceiver receiver;
    BroadcastReceiver timeReceiver;
    BroadcastReceiver changeAddressReceiver;
    BroadcastReceiver upPrice;
    BroadcastReceiver remake;
    BroadcastReceiver choseCoupon;
    private CompositeDisposable compositeDisposable;
    private DataManager dataManager;
    MytoGenerateOrder MytoGenerateOrder;
    getCommodityDetail getCommodityDetail;
    /**
     * MemberName and address start empty and are filled by memberaddress or changeAddressReceiver.
     * The submit button refuses to commit while address is still empty.
     */
    String MemberName = "";
    String address = "";
    /**
     * Static, so every instance shares it. This class only resets it to false, and while it is
     * false each onResume re-requests the address list.
     */
    public static boolean IsAddress = false;

    @Override
    protected void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_confirm_order, null);
    }

    @Override
    protected void initData() {
        // Clearing the flag here means the first onResume after creation also refreshes the
        // address.
        IsAddress = false;
        memberaddress();
    }

    @Override
    protected void setEvent() {
        // Both are created before the builders below run, because each builder ends by starting
        // fee requests that use dataManager and compositeDisposable.
        dataManager = new DataManager(this);
        compositeDisposable = new CompositeDisposable();
        type = getIntent().getStringExtra("type");
        setRycv();
        // The three branches are exclusive string matches. A type other than "0", "1" or "2"
        // leaves beans unset.
        if (type.equals("0")) {
            buildFromGoods();
        }
        if (type.equals("2")) {
            buildFromCartStore();
        }
        if (type.equals("1")) {
            buildFromCart();
        }
        // Each action gets its own filter, and the receivers are attached to these filters at the
        // end of the method.
        broadcastManager = LocalBroadcastManager.getInstance(this);
        IntentFilter filter = new IntentFilter();
        IntentFilter filter1 = new IntentFilter();
        IntentFilter filter2 = new IntentFilter();
        IntentFilter filter3 = new IntentFilter();
        IntentFilter filter4 = new IntentFilter();
        IntentFilter filter5 = new IntentFilter();
        filter.addAction(BoradcastType.choseCity);
        filter5.addAction(BoradcastType.OrderRemake);
        filter4.addAction(BoradcastType.choseCoupon);
        filter3.addAction(BoradcastType.changeOrderGoodsnum);
        filter1.addAction(BoradcastType.OrderchoseTime);
        filter2.addAction(BoradcastType.choseAddress);
        upPrice = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // The "tag" extra picks the store and "position" the goods line within that store.
                // For example, tag "1", position "0", num "3" sets the first item of the second
                // store to quantity 3, after which the total is recomputed.
                OrderBean.GoodsBean goodsBean = beans.get(Integer.valueOf(intent.getStringExtra("tag"))).getGoodsBeanList().get
                        (Integer.valueOf(intent.getStringExtra("position")));
                List<OrderBean.GoodsBean> goodsBeans = beans.get(Integer.valueOf(intent.getStringExtra("tag"))).getGoodsBeanList();
                OrderBean orderBean = beans.get(Integer.valueOf(intent.getStringExtra("tag")));
                goodsBean.setGoodsNum(intent.getStringExtra("num"));
                // These set calls write back the same objects already held in the lists, so the
                // mutation above is what actually takes effect.
                goodsBeans.set(Integer.valueOf(intent.getStringExtra("position")), goodsBean);
                orderBean.setGoodsBeanList(goodsBeans);
                beans.set(Integer.valueOf(intent.getStringExtra("tag")), orderBean);
                adapter.notifyDataSetChanged();
                updateTotalPrice();
            }
        };
        // A city-choice broadcast simply re-requests the address list and shows its first entry
        // again.
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                memberaddress();
            }
        };
        changeAddressReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // The address extra arrives already formatted and is stored as-is, so commit sends
                // exactly what is displayed after the prefix.
                binding.addressName.setText("收货人：" + intent.getStringExtra("name"));
                binding.addressPhone.setText(intent.getStringExtra("phone"));
                binding.addressTv.setText("收货地址：" + intent.getStringExtra("address"));
                MemberName = intent.getStringExtra("name");
                address = intent.getStringExtra("address");
            }
        };
        timeReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Log.e("ssss2", "ssss2");
                // Here "position" is a store index. dataValue is kept alongside the display date
                // because commit builds sendTime from dataValue plus time, not from the date text.
                // The total is not recomputed, since time does not affect price.
                OrderBean orderBean = beans.get(Integer.valueOf(intent.getStringExtra("position")));
                orderBean.setDate(intent.getStringExtra("date"));
                orderBean.setTime(intent.getStringExtra("time"));
                orderBean.setDataValue(intent.getStringExtra("dataValue"));
                beans.set(Integer.valueOf(intent.getStringExtra("position")), orderBean);
                adapter.notifyDataSetChanged();
            }
        };
        remake = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Log.e("ssss", "ssss");
                // Stores the remark for one store. commit sends an empty string in its place while
                // no remark has been set.
                OrderBean orderBean = beans.get(Integer.valueOf(intent.getStringExtra("position")));
                orderBean.setRemake(intent.getStringExtra("remake"));
                beans.set(Integer.valueOf(intent.getStringExtra("position")), orderBean);
                adapter.notifyDataSetChanged();

            }
        };
        choseCoupon = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Log.e("ssss3", "ssss3");
                // The coupon id, text and price are stored per store. updateTotalPrice subtracts
                // couponPrice only while couponRecordId is non-null.
                OrderBean orderBean = beans.get(Integer.valueOf(intent.getStringExtra("position")));
                orderBean.setCouponRecordId(intent.getStringExtra("couponRecordId"));
                orderBean.setCouponContent(intent.getStringExtra("content"));
                orderBean.setCouponPrice(intent.getStringExtra("price"));
                // A missing orderPrice extra defaults to 0.
                orderBean.setOrderPrice(intent.getDoubleExtra("orderPrice", 0));
                beans.set(Integer.valueOf(intent.getStringExtra("position")), orderBean);
                adapter.notifyDataSetChanged();
                updateTotalPrice();
            }
        };
        // The receivers stay registered until onDestroy, so changes made on other screens while
        // this one is in the back stack still update beans.
        broadcastManager.registerReceiver(receiver, filter);
        broadcastManager.registerReceiver(timeReceiver, filter1);
        broadcastManager.registerReceiver(changeAddressReceiver, filter2);
        broadcastManager.registerReceiver(upPrice, filter3);
        broadcastManager.registerReceiver(remake, filter5);
        broadcastManager.registerReceiver(choseCoupon, filter4);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-fetching on every resume picks up addresses added or edited on AddAddressActivity or
        // AddressActivity.
        if (!IsAddress){
            memberaddress();
        }
    }

    /**
     * Only the layout manager is set here. The adapter is attached later, in the fee request
     * callbacks.
     */
    private void setRycv() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        binding.rv.setLayoutManager(manager);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // All six receivers are removed through unregister, which skips any that is null.
        unregister(receiver);
        unregister(timeReceiver);
        unregister(changeAddressReceiver);
        unregister(upPrice);
        unregister(remake);
        unregister(choseCoupon);
    }

    private void unregister(BroadcastReceiver receiver) {
        if (receiver != null) {
            broadcastManager.unregisterReceiver(receiver);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_rl:
                finish();
                break;

            case R.id.add_address_btn:
                // The "type" extra tells each address screen which mode to open in: "1" for adding
                // a new address, "2" for the address list.
                Intent address1 = new Intent(ConfirmOrderActivity.this, AddAddressActivity.class);
                address1.putExtra("type", "1");
                startActivity(address1);
                break;
            case R.id.address_rl:
                Intent address2 = new Intent(ConfirmOrderActivity.this, AddressActivity.class);
                address2.putExtra("type", "2");
                startActivity(address2);
                break;

            case R.id.btn:
                // The check uses the address string, not what is visible, so an address shown only
                // through the phone field does not count.
                if (address.isEmpty()) {
                    Toasty.error(ConfirmOrderActivity.this, "请添加收货地址").show();
                } else {
                    commit();
                }
                break;
        }
    }

    /**
     * Builds the order request in three steps: the member and address header, then one store entry
     * per bean with its coupon, remark, send time and lines, then JSON serialization. Only
     * quantities and unit ids are sent per line; prices are not included.
     */
    public void commit() {
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        GenerateOrder bean = new GenerateOrder();
        bean.setMemberId(App.memberId);
        bean.setOrderType(1);
        // The address is sent as a comma-joined triple, for example name "A", phone "123" and
        // address "B" give "A,123,B".
        bean.setAddressInfo(MemberName + "," + binding.addressPhone.getText().toString() + "," + address);
        List<GenerateOrder.CiStoreBeansBean> ciStoreBeans = new ArrayList<>();
        for (int i = 0; i < beans.size(); i++) {
            GenerateOrder.CiStoreBeansBean ciStoreBeansBean = new GenerateOrder.CiStoreBeansBean();
            // A store without a chosen coupon sends no coupon id at all, rather than an empty one.
            if (beans.get(i).getCouponRecordId() != null) {
                ciStoreBeansBean.setCouponRecordId(beans.get(i).getCouponRecordId());
            }
            if (beans.get(i).getRemake() != null) {
                ciStoreBeansBean.setRemarks(beans.get(i).getRemake());
            } else {
                ciStoreBeansBean.setRemarks("");
            }
            // This combines the store's dataValue and time with a single space, for example a
            // dataValue "D" and time "T" give "D T".
            ciStoreBeansBean.setSendTime(beans.get(i).getDataValue() + " " + beans.get(i).getTime());
            ciStoreBeansBean.setStoreId(beans.get(i).getStoreId());
            List<GenerateOrder.CiStoreBeansBean.OmOrderCommoditiesBean> OmOrderCommodities = new ArrayList<>();
            for (int j = 0; j < beans.get(i).getGoodsBeanList().size(); j++) {
                GenerateOrder.CiStoreBeansBean.OmOrderCommoditiesBean omOrderCommoditiesBean = new GenerateOrder.CiStoreBeansBean.OmOrderCommoditiesBean();
                omOrderCommoditiesBean.setBuyNum(beans.get(i).getGoodsBeanList().get(j).getGoodsNum());
                omOrderCommoditiesBean.setUnitId(beans.get(i).getGoodsBeanList().get(j).getUnitId());
                OmOrderCommodities.add(omOrderCommoditiesBean);
            }
            ciStoreBeansBean.setOmOrderCommodities(OmOrderCommodities);
            ciStoreBeans.add(ciStoreBeansBean);
        }
        bean.setCiStoreBeans(ciStoreBeans);
        // Gson serializes the whole GenerateOrder, and the body is sent as UTF-8 JSON.
        RequestBody body = RequestBody.create(JSON, new Gson().toJson(bean));
        HttpRxObserver observer = new HttpRxObserver("add") {
            @Override
            protected void onStart(Disposable disposable) {
                // Every request in this class adds its subscription to the same
                // compositeDisposable.
                compositeDisposable.add(disposable);
            }

            @Override
            protected void onError(ApiException exception) {
                Toasty.error(ConfirmOrderActivity.this, exception.getMsg()).show();
            }

            @SuppressLint("CheckResult")
            @Override
            protected void onSuccess(Object response) {
                // The reply is parsed through its toString form and passed to PayActivity as a
                // Serializable extra, with "type" set to "1". finish then removes the checkout
                // screen from the back stack.
                commitOrder data = new Gson().fromJson(response.toString(), commitOrder.class);
                Intent intent = new Intent(ConfirmOrderActivity.this, PayActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", data);
                intent.putExtra("type", "1");
                intent.putExtras(bundle);
                startActivity(intent);
                finish();
            }
        };
        HttpRxObservable.getObservable(dataManager.generateOrder(body)).subscribe(observer);
    }

    private void updateTotalPrice() {
        String price = "0";
        for (int i = 0; i < beans.size(); i++) {
            for (int j = 0; j < beans.get(i).getGoodsBeanList().size(); j++) {
                price = BigDecimalUtils.add(price, BigDecimalUtils.mul(beans.get(i).getGoodsBeanList().get(j).getGoodsNum() + "", beans
                        .get(i).getGoodsBeanList().get(j).getGoodsPrice() + "", 2), 2);
            }
            // The fee stays null until that store's fee reply arrives, so a total computed earlier
            // leaves it out.
            if (beans.get(i).getFee() != null) {
                price = BigDecimalUtils.add(price, beans.get(i).getFee(), 2);
            }
            if (beans.get(i).getCouponRecordId() != null) {
                price = BigDecimalUtils.sub(price, beans.get(i).getCouponPrice(), 2);
            }
        }
        // When BigDecimalUtils.compare returns false for price against "0", the label shows ￥0.00
        // instead of the computed figure.
        if (!BigDecimalUtils.compare(price, "0")) {
            binding.price.setText(("￥0.00"));
        } else {
            binding.price.setText(("￥" + price));
        }

    }

    /**
     * Requests the member's saved addresses and shows only the first. Errors are ignored, which
     * leaves the current display and the address fields as they were.
     */
    public void memberaddress() {
        HttpRxObserver observer = new HttpRxObserver("memberaddress") {
            @Override
            protected void onStart(Disposable disposable) {
                compositeDisposable.add(disposable);
            }

            @Override
            protected void onError(ApiException exception) {

            }

            @Override
            protected void onSuccess(Object response) {
                List<memberaddress> list = new Gson().fromJson(response.toString(), new TypeToken<List<memberaddress>>() {
                }.getType());
                // An empty list shows the "no address" panel but leaves MemberName and address
                // unchanged, so a value set earlier still allows submitting.
                if (list.size() == 0) {
                    binding.noaddress.setVisibility(View.VISIBLE);
                    binding.addressRl.setVisibility(View.GONE);
                } else {
                    binding.noaddress.setVisibility(View.GONE);
                    binding.addressRl.setVisibility(View.VISIBLE);
                    binding.addressName.setText("收货人：" + list.get(0).getMemberName());
                    binding.addressPhone.setText(list.get(0).getReceivePhone());
                    binding.addressTv.setText("收货地址：" + list.get(0).getProvinceName() + list.get(0).getCityName() + list.get(0)
                            .getDictrictName() + list.get(0).getAddress());
                    MemberName = list.get(0).getMemberName();
                    // The province, city, district and street parts are joined with no separator,
                    // matching the displayed text without its prefix.
                    address = list.get(0).getProvinceName() + list.get(0).getCityName() + list.get(0).getDictrictName() + list.get(0).getAddress();
                }
            }
        };
        HttpRxObservable.getObservable(dataManager.memberaddress(App.memberId)).subscribe(observer);
    }

    /**
     * Reads the "toGenerateOrder" and "getCommodityDetail" extras. It uses the first store and
     * first commodity of the order, the first date entry, its first time slot and the first image.
     * Each of these lists must be non-empty, or get(0) throws.
     */
    private void buildFromGoods() {
        Bundle bundle = getIntent().getExtras();
        MytoGenerateOrder = (MytoGenerateOrder) bundle.getSerializable("toGenerateOrder");
        getCommodityDetail = (getCommodityDetail) bundle.getSerializable("getCommodityDetail");
        bean = new OrderBean();
        bean.setPraiseProbabilityStr(getCommodityDetail.getPraiseProbabilityStr());
        bean.setReceiptProbabilityStr(getCommodityDetail.getReceiptProbabilityStr());
        bean.setStoreId(getCommodityDetail.getStoreId());
        bean.setStoreName(getCommodityDetail.getStoreName());
        bean.setDateDescList(getCommodityDetail.getDateDescList());
        bean.setDataValue(getCommodityDetail.getDateDescList().get(0).getDataValue());
        bean.setDate(getCommodityDetail.getDateDescList().get(0).getDateDesc());
        bean.setTime(getCommodityDetail.getDateDescList().get(0).getTimeArr().get(0));
        goodsBean = new OrderBean.GoodsBean();
        goodsBean.setGoodsId(getCommodityDetail.getCommodityId());
        goodsBean.setGoodsImg(getCommodityDetail.getImgArr().get(0));
        goodsBean.setGoodsName(getCommodityDetail.getCommodityName());
        goodsBean.setUnitId(MytoGenerateOrder.getCiStoreBeans().get(0).getOmOrderCommodities().get(0).getUnitId());
        goodsBean.setGoodsNum(MytoGenerateOrder.getCiStoreBeans().get(0).getOmOrderCommodities().get(0).getBuyNum() + "");
        // The unit price comes from the order extra, not from the commodity detail.
        goodsBean.setGoodsPrice(MytoGenerateOrder.getCiStoreBeans().get(0).getOmOrderCommodities().get(0).getPrice());
        goodsBean.setTitle(MytoGenerateOrder.getCiStoreBeans().get(0).getOmOrderCommodities().get(0).getTitle());
        goodsBeans = new ArrayList<>();
        goodsBeans.add(goodsBean);
        bean.setGoodsBeanList(goodsBeans);
        beans = new ArrayList<>();
        beans.add(bean);
        // The single store is at index 0 of beans, which is the position the fee reply writes back
        // to.
        getStoreDeliveryFeeByStoreId(0, getCommodityDetail.getStoreId());
    }

    private void buildFromCartStore() {
        Bundle bundle = getIntent().getExtras();
        // For type "2", the "cart" extra holds one store's RecordsBean, not the whole cart.
        cart.RecordsBean recordsBean = (cart.RecordsBean) bundle.getSerializable("cart");
        bean = new OrderBean();
        bean.setPraiseProbabilityStr(recordsBean.getPraiseProbability());
        bean.setReceiptProbabilityStr(recordsBean.getReceiptProbability());
        bean.setStoreId(recordsBean.getStoreId());
        bean.setStoreName(recordsBean.getStoreName());
        bean.setDateDescList(recordsBean.getDateDescList());
        bean.setDate(recordsBean.getDateDescList().get(0).getDateDesc());
        bean.setDataValue(recordsBean.getDateDescList().get(0).getDataValue());
        bean.setTime(recordsBean.getDateDescList().get(0).getTimeArr().get(0));
        goodsBeans = new ArrayList<>();
        for (int i = 0; i < recordsBean.getShoppingCarts().size(); i++) {
            OrderBean.GoodsBean goodsBean = new OrderBean.GoodsBean();
            goodsBean.setGoodsId(recordsBean.getShoppingCarts().get(i).getCommodityId());
            goodsBean.setGoodsImg(recordsBean.getShoppingCarts().get(i).getImgUrl());
            goodsBean.setGoodsName(recordsBean.getShoppingCarts().get(i).getCommodityName());
            goodsBean.setGoodsNum(recordsBean.getShoppingCarts().get(i).getBuyNum() + "");
            // Numeric price and quantity are turned into strings with + "", because GoodsBean
            // holds them as text for the BigDecimalUtils arithmetic.
            goodsBean.setGoodsPrice(recordsBean.getShoppingCarts().get(i).getPrice() + "");
            goodsBean.setTitle(recordsBean.getShoppingCarts().get(i).getTitle());
            goodsBean.setUnitId(recordsBean.getShoppingCarts().get(i).getUnitId());
            goodsBeans.add(goodsBean);
        }
        bean.setGoodsBeanList(goodsBeans);
        beans = new ArrayList<>();
        beans.add(bean);
        getStoreDeliveryFeeByStoreId(0, recordsBean.getStoreId());
    }

    private void buildFromCart() {
        Bundle bundle = getIntent().getExtras();
        // For type "1", the "cart" extra is the whole cart, and each record becomes one OrderBean
        // in the same order, so record index j equals bean index j.
        cart recordsBean = (cart) bundle.getSerializable("cart");
        beans = new ArrayList<>();
        for (int j = 0; j < recordsBean.getRecords().size(); j++) {
            OrderBean bean = new OrderBean();
            bean.setPraiseProbabilityStr(recordsBean.getRecords().get(j).getPraiseProbability());
            bean.setReceiptProbabilityStr(recordsBean.getRecords().get(j).getReceiptProbability());
            bean.setStoreId(recordsBean.getRecords().get(j).getStoreId());
            bean.setStoreName(recordsBean.getRecords().get(j).getStoreName());
            bean.setDateDescList(recordsBean.getRecords().get(j).getDateDescList());
            bean.setDataValue(recordsBean.getRecords().get(j).getDateDescList().get(0).getDataValue());
            bean.setDate(recordsBean.getRecords().get(j).getDateDescList().get(0).getDateDesc());
            bean.setTime(recordsBean.getRecords().get(j).getDateDescList().get(0).getTimeArr().get(0));

            goodsBeans = new ArrayList<>();
            for (int i = 0; i < recordsBean.getRecords().get(j).getShoppingCarts().size(); i++) {
                OrderBean.GoodsBean goodsBean = new OrderBean.GoodsBean();
                goodsBean.setGoodsId(recordsBean.getRecords().get(j).getShoppingCarts().get(i).getCommodityId());
                goodsBean.setGoodsImg(recordsBean.getRecords().get(j).getShoppingCarts().get(i).getImgUrl());
                goodsBean.setGoodsName(recordsBean.getRecords().get(j).getShoppingCarts().get(i).getCommodityName());
                goodsBean.setGoodsNum(recordsBean.getRecords().get(j).getShoppingCarts().get(i).getBuyNum() + "");
                goodsBean.setGoodsPrice(recordsBean.getRecords().get(j).getShoppingCarts().get(i).getPrice() + "");
                goodsBean.setTitle(recordsBean.getRecords().get(j).getShoppingCarts().get(i).getTitle());
                goodsBean.setUnitId(recordsBean.getRecords().get(j).getShoppingCarts().get(i).getUnitId());
                goodsBeans.add(goodsBean);
                bean.setGoodsBeanList(goodsBeans);
            }
            beans.add(bean);
        }
        // Fee requests start only after every bean exists, so each reply's beans.get(position)
        // finds its store. Replies may arrive in any order, but each one writes only its own
        // position.
        for (int i = 0; i < recordsBean.getRecords().size(); i++) {
            getStoreDeliveryFeeByStoreId(i, recordsBean.getRecords().get(i).getStoreId());
        }
    }


    /**
     * Looks up one store's delivery fee and writes it into the bean at position. Success and
     * failure both end by attaching a fresh adapter and recomputing the total.
     */
    public void getStoreDeliveryFeeByStoreId(int position, String storeId) {
        HttpRxObserver observer = new HttpRxObserver("getStoreDeliveryFeeByStoreId") {
            @Override
            protected void onStart(Disposable disposable) {
                compositeDisposable.add(disposable);
            }

            @Override
            protected void onError(ApiException exception) {
                // The goods are listed and totalled without this store's fee.
                Toasty.error(ConfirmOrderActivity.this, exception.getMsg()).show();
                adapter = new ConfirmOrderAdapter(beans, ConfirmOrderActivity.this);
                binding.rv.setAdapter(adapter);
                updateTotalPrice();
            }

            @Override
            protected void onSuccess(Object response) {
                Log.e("response", response.toString());
                getStoreDeliveryFeeByStoreId data = new Gson().fromJson(response.toString(), getStoreDeliveryFeeByStoreId.class);
                OrderBean bean = beans.get(position);
                // The fee is stored as a string, for example a reply fee of 5.0 becomes "5.0",
                // which updateTotalPrice then adds to the running total.
                bean.setFee(data.getDeliveryFee() + "");
                bean.setDeliveryFeeDesc(data.getDeliveryFeeDesc());
                beans.set(position, bean);
                // The adapter is rebuilt on every fee reply, so with several stores the list is
                // re-bound once per reply. The adapter field stays null until the first reply
                // or failure arrives.
                adapter = new ConfirmOrderAdapter(beans, ConfirmOrderActivity.this);
                binding.rv.setAdapter(adapter);
                updateTotalPrice();
            }
        };
        HttpRxObservable.getObservable(dataManager.getStoreDeliveryFeeByStoreId(storeId)).subscribe(observer);
    }


}
