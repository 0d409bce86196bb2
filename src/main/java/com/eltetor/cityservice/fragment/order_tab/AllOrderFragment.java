/*
 * Shows the member's orders for status argument "0" in a paged RecyclerView with pull-to-refresh
 * and load-more. Every fetch goes through getMyOrderList, which sends the page held in current.
 * Callers first set the shared fields page, current and RefreshType. onSuccess then uses
 * RefreshType to replace or append the rows in list and to end the matching animation. Four local
 * broadcasts feed in: three reload page 1, and one removes rows by order id and reloads when none
 * remain. setEvent must run before any fetch because it creates dataManager and
 * compositeDisposable, and onDestroyView unregisters the receivers and disposes pending requests.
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

public class AllOrderFragment extends BaseFragment {
    FragmentTabBinding binding;
    DataManager dataManager;
    CompositeDisposable compositeDisposable;
    OrderAdapter adapter;
    /**
     * The page number as text and the value sent as the page argument in getMyOrderList, so every
     * change to page is copied here before a request.
     */
    String current;
    /**
     * 1-based page: pull-to-refresh, onResume and three of the receivers reset it to 1, load-more
     * adds 1, and a failed load-more takes the 1 back.
     */
    int page = 1;
    /**
     * RefreshType sets how onSuccess applies a response. 0 replaces the rows, 1 replaces them and
     * ends the refresh animation, and 2 appends and ends load-more.
     */
    int RefreshType = 0;
    final int RefreshType_Refresh = 1;
    final int RefreshType_Nomal = 0;
    final int RefreshType_LoadMore = 2;
    /**
     * Backing rows for the adapter. The replace modes swap in the parsed records list and build a
     * new adapter on it, while load-more appends in place.
     */
    List<getMyOrderList.RecordsBean> list = new ArrayList<>();
    LocalBroadcastManager broadcastManager;
    BroadcastReceiver newData;
    BroadcastReceiver getData;
    BroadcastReceiver newData2;
    BroadcastReceiver markSureOrder;
    @Override
    protected View setLayout(LayoutInflater inflater, ViewGroup container) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_tab, container, false);
        return binding.getRoot();
    }

    @Override
    protected void setEvent() {
        // Both must exist before any request, because getMyOrderList subscribes through
        // dataManager and adds to compositeDisposable. setEvent runs before initData, which
        // guarantees this order.
        dataManager = new DataManager(getActivity());
        compositeDisposable = new CompositeDisposable();
        current = "1";
        setRycv();
        OnRefreshListener();
        binding.tv.setText("暂无相关订单");
        binding.img.setImageResource(R.mipmap.nodingdan);
        broadcastManager = LocalBroadcastManager.getInstance(getActivity());
        // Four filters with one action each. deleteOrder goes to getData, which removes rows
        // locally. deleteOrder2, UpOrder and markSureOrder each go to a receiver that reloads page
        // 1.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(BoradcastType.deleteOrder);
        IntentFilter intentFilter4 = new IntentFilter();
        intentFilter4.addAction(BoradcastType.deleteOrder2);
        IntentFilter intentFilter1 = new IntentFilter();
        intentFilter1.addAction(BoradcastType.markSureOrder);
        IntentFilter intentFilter2 = new IntentFilter();
        intentFilter2.addAction(BoradcastType.UpOrder);
        newData = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                page = 1;
                RefreshType = RefreshType_Refresh;
                current = page + "";
                getMyOrderList();
            }
        };
        newData2 = new BroadcastReceiver() {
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
                page = 1;
                RefreshType = RefreshType_Refresh;
                current = page + "";
                getMyOrderList();
            }
        };
        getData = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                for (int i = 0; i <list.size() ; i++) {
                    // The broadcast must carry an "orderid" string extra. Matching uses contains,
                    // so every row whose id includes that text is removed; for example, "12" also
                    // matches "A123".
                    if (list.get(i).getOrderId().contains(intent.getStringExtra("orderid"))){
                        // Stepping i back re-checks the same index, which now holds the next row.
                        // Removing at 2 moves the old row 3 to index 2; i becomes 1, and the
                        // loop's i++ returns it to 2.
                        list.remove(i--);
                        adapter.notifyDataSetChanged();
                    }
                }
                // Once the last row is gone, page 1 is reloaded so the empty state follows the
                // server's answer.
                if (list.size()==0){
                    page = 1;
                    RefreshType = RefreshType_Refresh;
                    current = page + "";
                    getMyOrderList();
                }
            }
        };

        broadcastManager.registerReceiver(getData,intentFilter);
        broadcastManager.registerReceiver(newData2,intentFilter4);
        broadcastManager.registerReceiver(newData,intentFilter2);
        broadcastManager.registerReceiver(markSureOrder,intentFilter1);
    }

    private void unregister(BroadcastReceiver broadcastReceiver){
        if (broadcastReceiver!=null) {
            broadcastManager.unregisterReceiver(broadcastReceiver);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume reloads page 1 in refresh mode, which drops any later pages already loaded.
        page = 1;
        RefreshType = RefreshType_Refresh;
        current = page + "";
        getMyOrderList();
    }

    @Override
    public void onDestroyView() {
        // Receivers and requests go with the view; a new view's setEvent makes them again. The null
        // check in unregister covers destruction before setEvent ran.
        super.onDestroyView();
        unregister(getData);
        unregister(newData);
        unregister(newData2);
        unregister(markSureOrder);
        // Disposes the subscriptions added in onStart. A disposed CompositeDisposable also
        // disposes anything added to it later, which is why setEvent creates a new one for each
        // view.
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
        // Only onLoadMore does work; page-1 reloads come from the listener set just above.
        binding.refreshLayout.setOnLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                RefreshType = RefreshType_LoadMore;
                // For example, page 2 becomes 3 and current becomes "3".
                page++;
                current = page + "";
                getMyOrderList();
            }
        });
    }

    @Override
    protected void initData() {
        // On a new instance RefreshType is still 0, so this first response replaces rows without
        // ending a refresh. onResume then sends another page-1 request in refresh mode.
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
                // Collected so onDestroyView can cancel requests still running.
                compositeDisposable.add(d);
            }

            @Override
            protected void onSuccess(Object result) {
                // RefreshType is read when the response arrives, so the mode applied is whichever
                // was set most recently, not necessarily the one in force when this request was
                // sent.
                Gson gson = new Gson();
                getMyOrderList getMyOrderList = gson.fromJson(result.toString(),getMyOrderList.class);
                List<getMyOrderList.RecordsBean> records = getMyOrderList.getRecords();
                // The empty state shows only when page 1 reports a total of 0; an empty later page
                // leaves the existing rows visible.
                if (getMyOrderList.getCurrent() == 1 && getMyOrderList.getTotal()==0) {
                    binding.nodata.setVisibility(View.VISIBLE);
                } else {
                    binding.nodata.setVisibility(View.GONE);
                    binding.refreshLayout.setVisibility(View.VISIBLE);
                }
                switch (RefreshType){
                    case RefreshType_Nomal:
                        // Replaces the rows without ending any refresh or load animation.
                        list = records;
                        adapter = new OrderAdapter(list,getActivity());
                        binding.rv.setAdapter(adapter);
                        break;
                    case RefreshType_LoadMore:
                        // An empty page, such as page 4 after three full ones, tells the layout
                        // there is no more data. The rows already shown stay, and finishLoadMore
                        // still runs below.
                        if (records.size() == 0) {
                            binding.refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                        list.addAll(records);
                        // Covers a load-more response that arrives before any replace response has
                        // created the adapter.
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
                // A failed load-more undoes the page step so the next attempt asks for the same
                // page. A failing page 3 puts page back to 2, and the next load-more requests 3
                // again.
                if (RefreshType == RefreshType_LoadMore) {
                    page--;
                    current = page + "";
                    binding.refreshLayout.finishLoadMore();
                } else {
                    binding.refreshLayout.finishRefresh();
                }
            }
        };
        // Asks for the member's orders with status argument "0" (DoneOrderFragment passes "3") and
        // the page held in current.
        HttpRxObservable.getObservable(dataManager.getMyOrderList(App.memberId,"0",current))
                .subscribe(httpRxObserver);
    }
}
