/*
 * Shows the member's orders, fetched with a fixed status argument "4", in a paged pull-to-refresh
 * list that reloads itself when the fragment resumes and when certain local broadcasts arrive.
 * Every load path sets page, current and RefreshType first and then calls getMyOrderList. Its
 * success callback reads RefreshType to decide whether the response replaces the list and adapter
 * or is appended to them. The three receivers are registered in setEvent and removed in
 * onDestroyView, which also disposes every request subscription collected in compositeDisposable.
 * The list field is shared by the receivers and the adapter, so removing an entry changes what the
 * adapter shows once it is notified.
 */
package com.eltetor.cityservice.fragment.order_tab;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.eltetor.App;
import com.eltetor.cityservice.R;
import com.eltetor.cityservice.adapter.OrderAdapter;
import com.eltetor.cityservice.bean.getMyOrderList;
import com.eltetor.cityservice.databinding.FragmentTabBinding;
import com.eltetor.cityservice.fragment.base.BaseFragment;
import com.eltetor.cityservice.network.DataManager;
import com.eltetor.cityservice.network.exception.ApiException;
import com.eltetor.cityservice.network.observe.HttpRxObservable;
import com.eltetor.cityservice.network.observe.HttpRxObserver;
import com.eltetor.util.BoradcastType;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import es.dmoral.toasty.Toasty;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class EvaluateOrderFragment extends BaseFragment {
    /**
     * Each receiver is created in setEvent and unregistered in onDestroyView, where a null one is
     * skipped.
     */
    BroadcastReceiver deleteOrder, markSureOrder, newData;
    DataManager dataManager;
    CompositeDisposable compositeDisposable;
    FragmentTabBinding binding;
    OrderAdapter adapter;
    LocalBroadcastManager broadcastManager;
    /**
     * page is the 1-based number of the last requested page, and current is the same value as the
     * string passed to the request; every caller updates both together, so page 3 gives current
     * "3".
     */
    int page = 1;
    String current;
    /**
     * Selects how onSuccess merges a response. It starts at RefreshType_Nomal (0), so a load made
     * before any trigger changes it builds a fresh adapter without calling finishRefresh.
     */
    int RefreshType = 0;
    final int RefreshType_Refresh = 1;//下拉
    final int RefreshType_Nomal = 0;//首次进入
    final int RefreshType_LoadMore = 2;//加载

    @Override
    protected View setLayout(LayoutInflater inflater, ViewGroup container) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_tab, container, false);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        // Every resume reloads page 1 as a refresh, which drops any pages appended by load-more.
        super.onResume();
        page = 1;
        RefreshType = RefreshType_Refresh;
        current = page + "";
        getMyOrderList();
    }

    @Override
    protected void setEvent() {
        // dataManager and compositeDisposable must exist before getMyOrderList runs, because it
        // uses both.
        current = "1";
        dataManager = new DataManager(getActivity());
        compositeDisposable = new CompositeDisposable();
        setRycv();
        OnRefreshListener();
        binding.tv.setText("暂无相关订单");
        binding.img.setImageResource(R.mipmap.nodingdan);
        broadcastManager = LocalBroadcastManager.getInstance(getActivity());
        IntentFilter markSureFilter = new IntentFilter();
        markSureFilter.addAction(BoradcastType.markSureOrder);

        IntentFilter deleteFilter = new IntentFilter();
        deleteFilter.addAction(BoradcastType.deleteOrder2);

        IntentFilter upOrderFilter = new IntentFilter();
        upOrderFilter.addAction(BoradcastType.UpOrder);
        // An order-update broadcast resets paging and reloads page 1 as a refresh.
        newData = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                page = 1;
                RefreshType = RefreshType_Refresh;
                current = page + "";
                getMyOrderList();
            }
        };
        markSureOrder = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Log.e("1", "1");
                page = 1;
                RefreshType = RefreshType_Refresh;
                current = page + "";
                getMyOrderList();
            }
        };
        // Removes each listed order whose id equals the broadcast's "orderid" extra. If the list
        // ends up empty, page 1 is requested again so that the server's total decides whether the
        // empty-state view is shown.
        deleteOrder = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getOrderId().equals(intent.getStringExtra("orderid"))) {
                        // Decrementing i keeps the loop on the element that shifts into slot i;
                        // for [A,B,C] with A removed at i=0, i becomes -1 and the loop increment
                        // brings it back to 0 to check B.
                        list.remove(i--);
                        adapter.notifyDataSetChanged();
                    }

                }
                if (list.size() == 0){
                    page = 1;
                    RefreshType = RefreshType_Refresh;
                    current = page + "";
                    getMyOrderList();
                }
            }
        };
        broadcastManager.registerReceiver(deleteOrder, deleteFilter);//删除订单
        broadcastManager.registerReceiver(markSureOrder, markSureFilter);//确认收货->刷新
        broadcastManager.registerReceiver(newData, upOrderFilter);//更新订单->刷新
    }

    @Override
    protected void initView() {

    }

    private void unregister(BroadcastReceiver broadcastReceiver) {
        // The null check lets onDestroyView unregister receivers even if they were never created.
        if (broadcastReceiver != null) {
            broadcastManager.unregisterReceiver(broadcastReceiver);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unregister(newData);
        unregister(markSureOrder);
        unregister(deleteOrder);
        // Disposes the subscriptions added in onStart so that pending requests stop delivering
        // results.
        compositeDisposable.dispose();
    }

    private void setRycv() {
        LinearLayoutManager lm = new LinearLayoutManager(getActivity());
        binding.rv.setLayoutManager(lm);
        lm.setOrientation(LinearLayoutManager.VERTICAL);
    }

    /**
     * Pull-down reloads page 1. Pull-up increments page before the call, for example from 2 to 3,
     * and marks the load as LoadMore so the result is appended.
     */
    private void OnRefreshListener() {
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                page = 1;
                RefreshType = RefreshType_Refresh;
                current = page + "";
                getMyOrderList();
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                RefreshType = RefreshType_LoadMore;
                page++;
                current = page + "";
                getMyOrderList();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {

            }
        });
    }

    @Override
    protected void initData() {
        getMyOrderList();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }

    /**
     * Backing data of the adapter. A refresh replaces this reference with the response's records,
     * while load-more and deleteOrder change it in place.
     */
    List<getMyOrderList.RecordsBean> list = new ArrayList<>();

    /**
     * Requests page current and merges the result by RefreshType: Nomal and Refresh replace list
     * and create a new adapter, and LoadMore appends to list and notifies the existing adapter.
     */
    public void getMyOrderList() {
        HttpRxObserver observer = new HttpRxObserver("getStoreAbleCoupon") {
            @Override
            protected void onStart(Disposable d) {
                // Tracking each subscription here lets onDestroyView dispose it.
                compositeDisposable.add(d);
            }

            @Override
            protected void onSuccess(Object result) {
                getMyOrderList bean = new Gson().fromJson(result.toString(), getMyOrderList.class);
                List<getMyOrderList.RecordsBean> records = bean.getRecords();


                // The empty-state view is shown only when page 1 reports a total of zero; any
                // other response hides it and shows the refresh layout.
                if (bean.getCurrent() == 1 && bean.getTotal() == 0) {
                    binding.nodata.setVisibility(View.VISIBLE);//空列表
                } else {
                    binding.nodata.setVisibility(View.GONE);
                    binding.refreshLayout.setVisibility(View.VISIBLE);
                }
                switch (RefreshType) {
                    case RefreshType_Nomal:
                        list = records;
                        adapter = new OrderAdapter(list, getActivity());
                        binding.rv.setAdapter(adapter);
                        break;
                    case RefreshType_Refresh:
                        list = records;
                        adapter = new OrderAdapter(list, getActivity());
                        binding.rv.setAdapter(adapter);
                        binding.refreshLayout.finishRefresh();
                        break;
                    case RefreshType_LoadMore:
                        // An empty follow-up page tells the layout that there is no more data, so
                        // pull-up stops requesting pages.
                        if (records.size() == 0)
                            binding.refreshLayout.finishLoadMoreWithNoMoreData();
                        list.addAll(records);

                        // The adapter is still null if a load-more succeeds before any replacing
                        // load has built one.
                        if (adapter == null) {
                            adapter = new OrderAdapter(list, getActivity());
                            binding.rv.setAdapter(adapter);
                        }
                        adapter.notifyDataSetChanged();
                        binding.refreshLayout.finishLoadMore();
                        break;
                }


            }

            @Override
            protected void onError(ApiException e) {
                Toasty.error(getActivity(), e.getMsg()).show();
                // A failed load-more steps page back, for example from 3 to 2, so the next pull-up
                // asks for page 3 again instead of skipping it.
                if (RefreshType == RefreshType_LoadMore) {
                    page--;
                    current = page + "";
                    binding.refreshLayout.finishLoadMore();
                } else {
                    binding.refreshLayout.finishRefresh();
                }
            }
        };
        // The fixed second argument "4" is the only thing that separates this request from
        // GoingFragment's, which passes "2".
        HttpRxObservable.getObservable(dataManager.getMyOrderList(
                App.memberId,
                "4",
                current)
        ).subscribe(observer);
    }

}
