/*
 * Loads orders for App.memberId a page at a time through dataManager.getMyOrderList and shows them
 * in a vertical list with pull-to-refresh and load-more. The refresh listeners, the two
 * local-broadcast receivers and onResume all set the shared page, current and RefreshType fields
 * and then call getMyOrderList. Its observer reads RefreshType when the response arrives to decide
 * whether to replace list or append to it. An UpOrder broadcast reloads page 1, while a
 * deleteOrder broadcast drops matching rows in place and reloads only when none remain. Requests
 * are tracked in compositeDisposable, which onDestroyView disposes after unregistering both
 * receivers.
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

public class WaitPayOrderFragment extends BaseFragment {
    FragmentTabBinding binding;
    OrderAdapter adapter;
    DataManager dataManager;
    CompositeDisposable compositeDisposable;
    BroadcastReceiver newData;
    LocalBroadcastManager broadcastManager;
    BroadcastReceiver getData;
    /**
     * Number of the last page shown; load-more raises it before asking and lowers it again if the
     * request fails.
     */
    int page = 1;
    /**
     * Chooses how the next response is applied: RefreshType_Nomal replaces the list,
     * RefreshType_Refresh replaces it and ends the pull gesture, and RefreshType_LoadMore appends
     * and ends the load-more gesture. It is read in onSuccess and onError, so every caller sets it
     * before calling getMyOrderList.
     */
    int RefreshType = 0;
    final int RefreshType_Refresh = 1;
    final int RefreshType_Nomal = 0;
    final int RefreshType_LoadMore = 2;
    /**
     * Page number as text, which is the value actually sent with the request; every caller updates
     * it together with page.
     */
    String current;
    /**
     * Rows shown by adapter. A replacing response swaps in the response's own list, while
     * load-more and the deleteOrder receiver change it in place and then call
     * notifyDataSetChanged.
     */
    List<getMyOrderList.RecordsBean> list = new ArrayList<>();

    /**
     * Reloads from page 1 on every resume, so the list is replaced each time the fragment returns
     * to the foreground.
     */
    @Override
    public void onResume() {
        super.onResume();
        page = 1;
        RefreshType = RefreshType_Refresh;
        current = page + "";
        getMyOrderList();
    }

    @Override
    protected View setLayout(LayoutInflater inflater, ViewGroup container) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_tab, container, false);
        return binding.getRoot();
    }

    @Override
    protected void initView() {

    }

    /**
     * Creates dataManager and compositeDisposable, which getMyOrderList needs, so this has to run
     * before any request is made.
     */
    @Override
    protected void setEvent() {
        current = "1";
        dataManager = new DataManager(getActivity());
        compositeDisposable = new CompositeDisposable();
        setRycv();
        OnRefreshListener();
        binding.tv.setText("暂无相关订单");
        binding.img.setImageResource(R.mipmap.nodingdan);
        broadcastManager = LocalBroadcastManager.getInstance(getActivity());
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(BoradcastType.deleteOrder);
        IntentFilter intentFilter1 = new IntentFilter();
        intentFilter1.addAction(BoradcastType.UpOrder);
        // On UpOrder, the loaded pages are dropped and page 1 is fetched again, replacing the
        // list.
        newData = new BroadcastReceiver() {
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
                // Removes every row whose order id contains the "orderid" extra; i-- keeps the
                // index on the slot the next row shifts into. Example: in [A, B, C] with B
                // matching at i = 1, B is removed, i drops to 0, the loop raises it to 1 and
                // checks C there.
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getOrderId().contains(intent.getStringExtra("orderid"))) {
                        list.remove(i--);
                        adapter.notifyDataSetChanged();
                    }
                }

                // An emptied list is fetched again from page 1, so further orders or the no-data
                // view appear instead of a blank list.
                if (list.size() == 0) {
                    page = 1;
                    RefreshType = RefreshType_Refresh;
                    current = page + "";
                    getMyOrderList();
                }
            }
        };
        // deleteOrder reaches getData and UpOrder reaches newData.
        broadcastManager.registerReceiver(getData, intentFilter);
        broadcastManager.registerReceiver(newData, intentFilter1);
    }

    /**
     * The null check lets this run for a receiver that was never created.
     */
    private void unregister(BroadcastReceiver broadcastReceiver) {
        if (null != broadcastReceiver) {
            broadcastManager.unregisterReceiver(broadcastReceiver);
        }
    }

    /**
     * Receivers are unregistered and pending requests disposed when the view goes; a disposed
     * CompositeDisposable also disposes anything onStart adds to it later.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unregister(getData);
        unregister(newData);
        compositeDisposable.dispose();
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

    private void setRycv() {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        binding.rv.setLayoutManager(manager);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
    }

    /**
     * Pull-to-refresh always restarts at page 1; the second listener handles only load-more, and
     * its own onRefresh is empty.
     */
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
        binding.refreshLayout.setOnLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                RefreshType = RefreshType_LoadMore;
                // The page advances before the request; for example, after page 2 current becomes
                // "3", and onError puts it back to 2 if that request fails.
                page++;
                current = page + "";
                getMyOrderList();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

            }
        });
    }

    /**
     * Requests the page held in current and applies the result according to RefreshType.
     */
    public void getMyOrderList() {
        HttpRxObserver rxObserver = new HttpRxObserver("getStoreAbleCoupon") {
            @Override
            protected void onStart(Disposable d) {
                // Registers the subscription so onDestroyView can cancel it.
                compositeDisposable.add(d);
            }

            @Override
            protected void onSuccess(Object result) {
                // The result's text is parsed as JSON into the page bean.
                getMyOrderList getMyOrderList = new Gson().fromJson(result.toString(), com.eltetor.cityservice.bean.getMyOrderList.class);
                List<getMyOrderList.RecordsBean> records = getMyOrderList.getRecords();
                // The empty view appears only when page 1 reports a total of 0; on that path
                // refreshLayout keeps whatever visibility it already had.
                if (getMyOrderList.getCurrent() == 1 && getMyOrderList.getTotal() == 0) {
                    binding.nodata.setVisibility(View.VISIBLE);
                } else {
                    binding.nodata.setVisibility(View.GONE);
                    binding.refreshLayout.setVisibility(View.VISIBLE);
                }
                switch (RefreshType) {
                    case RefreshType_Nomal:
                        // With no gesture to end, a plain load only swaps in the records and a new
                        // adapter.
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
                    // Appending uses the adapter of an earlier replace response, or makes one
                    // when none answered.
                    case RefreshType_LoadMore:
                        // An empty page marks the end, so the footer stops offering more; the
                        // append and finishLoadMore below still run with nothing added.
                        if (records.size() == 0) {
                            binding.refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                        list.addAll(records);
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
                // Shows the error, then ends whichever gesture was running; a failed load-more
                // rolls page back, so the next attempt asks for the same page.
                Toasty.error(getActivity(), e.getMsg()).show();
                if (RefreshType == RefreshType_LoadMore) {
                    page--;
                    current = page + "";
                    binding.refreshLayout.finishLoadMore();
                } else {
                    binding.refreshLayout.finishRefresh();
                }
            }

        };
        // The member id, the fixed "1" and current are passed as the request arguments.
        HttpRxObservable.getObservable(dataManager.getMyOrderList(App.memberId, "1", current))
                .subscribe(rxObserver);
    }

}
