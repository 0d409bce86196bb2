/*
 * Lists the commodities of one order so each can be rated, and marks commodities as commented when
 * ToEvaluateActivity reports them. The order arrives as the Serializable "bean" extra, and its
 * commodity list becomes the adapter's data. orderId, storeId and courierId are copied into public
 * static fields. A local UpOrder receiver, registered in setEvent and unregistered in onDestroy,
 * updates that list in place and refreshes the view.
 */
package com.eltetor.cityservice.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.eltetor.cityservice.R;
import com.eltetor.cityservice.activity.base.BaseActivity;
import com.eltetor.cityservice.adapter.TogoodsAdapter;
import com.eltetor.cityservice.bean.getMyOrderList;
import com.eltetor.cityservice.databinding.ActivityTogoodsBinding;
import com.eltetor.util.BoradcastType;

import java.util.ArrayList;
import java.util.List;

public class ToGoodsEvaluateActivity extends BaseActivity {
    ActivityTogoodsBinding binding;

    /**
     * Static, so each new instance of this screen overwrites them with its own intent extras.
     */
    public static String orderId, storeId, courierId;
    TogoodsAdapter adapter;
    LocalBroadcastManager broadcastManager;
    BroadcastReceiver newData;

    List<getMyOrderList.RecordsBean.OmOrderCommodityVosBean> list = new ArrayList<>();
    getMyOrderList.RecordsBean data;

    @Override
    protected void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_togoods, null);
    }

    @Override
    protected void setEvent() {
        data = (getMyOrderList.RecordsBean) getIntent().getExtras().getSerializable("bean");
        // The adapter and the receiver share this list, so a status change shows up after
        // notifyDataSetChanged.
        list = data.getOmOrderCommodityVos();
        orderId = getIntent().getStringExtra("orderId");
        storeId = getIntent().getStringExtra("storeId");
        courierId = getIntent().getStringExtra("courierId");
        setRycv();
        adapter = new TogoodsAdapter(list, this);
        binding.rv.setAdapter(adapter);
        broadcastManager = LocalBroadcastManager.getInstance(this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(BoradcastType.UpOrder);
        newData = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Every commodity whose id equals the broadcast's commodityId gets commentStatus
                // 2; if several entries share that id, all of them change.
                for (int i = 0; i < list.size(); i++) {
                    getMyOrderList.RecordsBean.OmOrderCommodityVosBean commodityVosBean = list.get(i);
                    if (commodityVosBean.getCommodityId().equals(intent.getStringExtra("commodityId"))) {
                        commodityVosBean.setCommentStatus(2);
                    }
                    list.set(i, commodityVosBean);
                }
                adapter.notifyDataSetChanged();

            }
        };
        broadcastManager.registerReceiver(newData, intentFilter);
    }

    @Override
    protected void initData() {

    }
    private void unregister(BroadcastReceiver receiver) {
        if(receiver != null){
            broadcastManager.unregisterReceiver(receiver);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregister(newData);
    }
    /**
     * A vertical linear layout, so the commodities appear as a single column.
     */
    private void setRycv() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        binding.rv.setLayoutManager(manager);
        manager.setOrientation(LinearLayoutManager.VERTICAL);


    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.notice_content_back_rl:
                finish();
                break;
        }
    }
}
