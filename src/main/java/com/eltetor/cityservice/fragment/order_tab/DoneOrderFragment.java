/*
 * Shows the member's orders for status argument "3" as a paged RecyclerView with pull-to-refresh
 * and load-more, reacting to a single local broadcast. Every fetch goes through getMyOrderList,
 * which sends the page held in current. Callers first set page, current and RefreshType, and
 * onSuccess reads RefreshType to decide whether to replace or append rows and which animation to
 * end. setEvent creates dataManager and compositeDisposable before initData's first fetch, and
 * onResume reloads page 1 each time the fragment is shown. onDestroyView unregisters the receiver
 * and disposes pending requests.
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

public class DoneOrderFragment extends BaseFragment {
    FragmentTabBinding binding;
    DataManager dataManager;
    CompositeDisposable compositeDisposable;
    OrderAdapter adapter;
    /**
     * Text form of page, passed as the page argument of the request.
     */
    String current;
    /**
     * 1-based; reset to 1 by refreshes, raised by load-more and lowered again when a load-more
     * fails.
     */
    int page = 1;
    /**
     * Chooses what the next response does; it starts at RefreshType_Nomal and each caller sets it
     * before calling getMyOrderList.
     */
    int RefreshType = 0;
    final int RefreshType_Refresh = 1;
    final int RefreshType_Nomal = 0;
    final int RefreshType_LoadMore = 2;
    /**
     * Replaced by the parsed records list on each replace and appended to on load-more; the
     * adapter holds whichever list it was built with.
     */
    List<getMyOrderList.RecordsBean> list = new ArrayList<>();
    LocalBroadcastManager broadcastManager;
    BroadcastReceiver newData;


    @Override
    protected View setLayout(LayoutInflater inflater, ViewGroup container) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_tab, container, false);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from page 1 whenever the fragment resumes, dropping any later pages already
        // loaded.
        page = 1;
        RefreshType = RefreshType_Refresh;
        current = page + "";
        getMyOrderList();
    }

    @Override
    protected void setEvent() {
        current = "1";
        // Created here, before initData's first request, because getMyOrderList uses both.
        dataManager = new DataManager(getActivity());
        compositeDisposable = new CompositeDisposable();
        setRycv();
        OnRefreshListener();
        binding.tv.setText("暂无相关订单");
        binding.img.setImageResource(R.mipmap.nodingdan);
        broadcastManager = LocalBroadcastManager.getInstance(getActivity());
        IntentFilter intentFilter = new IntentFilter();
        // The only action this tab reacts to; its receiver resets to page 1 and refetches.
        intentFilter.addAction(BoradcastType.UpOrder);
        newData = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                page = 1;
                RefreshType = RefreshType_Refresh;
                current = page + "";
                getMyOrderList();
            }
        };
        broadcastManager.registerReceiver(newData,intentFilter);
    }
    private void unregister(BroadcastReceiver broadcastReceiver){
        if (broadcastReceiver!=null) {
            broadcastManager.unregisterReceiver(broadcastReceiver);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The receiver and requests go with the view; a new view's setEvent makes them again. The
        // null check covers destruction before setEvent ran.
        unregister(newData);
        // Disposes requests collected in onStart. setEvent makes a fresh CompositeDisposable for
        // the next view, since a disposed one would dispose anything added to it.
        compositeDisposable.dispose();
    }

    @Override
    protected void initView() {

    }

    private void setRycv(){
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        binding.rv.setLayoutManager(layoutManager);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    }

    private void OnRefreshListener() {
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                RefreshType = RefreshType_Refresh;
                current = page + "";
                getMyOrderList();
            }
        });
        // Only onLoadMore acts; page-1 reloads come from the listener set above.
        binding.refreshLayout.setOnLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                RefreshType = RefreshType_LoadMore;
                // Moves to the next page; for example, 1 becomes 2 and current becomes "2".
                page++;
                current = page + "";
                getMyOrderList();
            }
        });
    }

    @Override
    protected void initData() {
        // First fetch. On a new instance RefreshType is 0, so the rows are replaced without ending
        // a refresh, and onResume follows with a page-1 refresh request.
        getMyOrderList();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }
    public void getMyOrderList() {
        HttpRxObserver httpRxObserver = new HttpRxObserver("getStoreAbleCoupon") {
            @Override
            protected void onStart(Disposable d) {
                // Kept so onDestroyView can cancel a request still in flight.
                compositeDisposable.add(d);
            }

            @Override
            protected void onSuccess(Object result) {
                Gson gson = new Gson();
                getMyOrderList getMyOrderList = gson.fromJson(result.toString(),getMyOrderList.class);
                List<getMyOrderList.RecordsBean> records = getMyOrderList.getRecords();
                // The empty state appears only for a first page with a total of 0; later empty
                // pages keep the rows visible.
                if (getMyOrderList.getCurrent() == 1 && getMyOrderList.getTotal()==0) {
                    binding.nodata.setVisibility(View.VISIBLE);
                } else {
                    binding.nodata.setVisibility(View.GONE);
                    binding.refreshLayout.setVisibility(View.VISIBLE);
                }
                // Logs the number of rows held before this response is applied.
                Log.e("list",list.size()+"-----");
                switch (RefreshType){
                    case RefreshType_Nomal:
                        list = records;
                        adapter = new OrderAdapter(list,getActivity());
                        binding.rv.setAdapter(adapter);
                        break;
                    case RefreshType_LoadMore:
                        // A page with no records marks the end of the data, and the load-more
                        // animation is still finished below.
                        if (records.size() == 0) {
                            binding.refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                        list.addAll(records);
                        // Needed when load-more completes before any replace response has built an
                        // adapter.
                        if (adapter == null) {
                            adapter = new OrderAdapter(list, getActivity());
                            binding.rv.setAdapter(adapter);
                        }
                        adapter.notifyDataSetChanged();
                        binding.refreshLayout.finishLoadMore();
                        break;
                    case RefreshType_Refresh:
                        list = records;
                        adapter = new OrderAdapter(list,getActivity());
                        binding.rv.setAdapter(adapter);
                        binding.refreshLayout.finishRefresh();
                        break;
                }
            }

            @Override
            protected void onError(ApiException e) {
                Toasty.error(getActivity(), e.getMsg()).show();
                // A failed load-more steps page back; for example, a failing page 3 returns page
                // to 2, so the next load-more asks for 3 again.
                if (RefreshType == RefreshType_LoadMore) {
                    page--;
                    current = page + "";
                    binding.refreshLayout.finishLoadMore();
                } else {
                    binding.refreshLayout.finishRefresh();
                }
            }
        };
        // Status argument "3" selects this tab's orders, sent together with App.memberId and the
        // current page.
        HttpRxObservable.getObservable(dataManager.getMyOrderList(App.memberId,"3",current))
                .subscribe(httpRxObserver);
    }
}
