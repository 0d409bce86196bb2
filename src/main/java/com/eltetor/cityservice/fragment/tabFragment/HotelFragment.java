/*
 * Shows a pull-to-refresh list of stores for one fixed category that can load further pages,
 * fetched with the current location, sort key and search text. setEvent prepares the recycler, the
 * refresh listeners and a local broadcast receiver, and initData sends the first request. Every
 * load goes through getHaveVoucherStoreList. Its observer reads RefreshType to decide whether the
 * response replaces the rows or is appended to them. Listeners and the receiver share mutable
 * state (page, current, RefreshType and search), and each sets it before calling the request,
 * because the request reads it when it is built.
 */
package com.eltetor.cityservice.fragment.tabFragment;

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

import com.eltetor.cityservice.R;
import com.eltetor.cityservice.activity.ShopDiscountActivity;
import com.eltetor.cityservice.adapter.ItemTabAdapter;
import com.eltetor.cityservice.bean.getHaveVoucherStoreList;
import com.eltetor.cityservice.databinding.FragmentTabBinding;
import com.eltetor.cityservice.fragment.base.BaseFragment;
import com.eltetor.cityservice.network.DataManager;
import com.eltetor.cityservice.network.exception.ApiException;
import com.eltetor.cityservice.network.observe.HttpRxObservable;
import com.eltetor.cityservice.network.observe.HttpRxObserver;
import com.eltetor.util.BoradcastType;
import com.eltetor.util.ConstantValues;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import es.dmoral.toasty.Toasty;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class HotelFragment extends BaseFragment {



    /**
     * Assigned in setLayout and dereferenced by every other method and callback, so setLayout has
     * to run before setEvent or any request.
     */
    FragmentTabBinding binding;


    /**
     * One-based number of the last requested page; current carries the same value as text because
     * the request takes strings.
     */
    int page = 1;
    /**
     * Mode of the request in flight, read by the observer when the answer arrives; it stays at the
     * normal value until a pull or load-more changes it.
     */
    int RefreshType = 0;
    final int RefreshType_Refresh = 1;
    final int RefreshType_Nomal = 0;
    final int RefreshType_LoadMore = 2;
    /**
     * Rows behind the adapter: a normal load or refresh swaps in the server's record list,
     * load-more appends to it, and item clicks look up the store id here by position.
     */
    List<getHaveVoucherStoreList.RecordsBean> list = new ArrayList<>();
    BroadcastReceiver getData;
    LocalBroadcastManager broadcastManager;
    String orderKey;//排序类型
    String current;
    String categoryId;//分类
    /**
     * Search text sent with every request; the receiver replaces an empty term with "0" before
     * sending.
     */
    String search = "0";


    @Override
    protected View setLayout(LayoutInflater inflater, ViewGroup container) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_tab, container, false);

        return binding.getRoot();
    }

    @Override
    protected void setEvent() {
        // These defaults must be in place before the first call to getHaveVoucherStoreList, which
        // reads them to build the request.
        orderKey = "default";
        current = "1";
        categoryId = "4";//4为酒店类
        dataManager = new DataManager(getActivity());
        compositeDisposable = new CompositeDisposable();
        setRycv();
        OnRefreshListener();
        broadcastManager = LocalBroadcastManager.getInstance(getActivity());
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(BoradcastType.changeSearch);
        // A search change returns to page 1 in normal mode and clears the no-more-data flag, so a
        // list that had reached its end can load further pages under the new term.
        getData = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                search = intent.getStringExtra("search");
                if (search.length() == 0) {
                    search = "0";
                }
                // A new term starts again at page 1.
                page = 1;
                current = "1";
                RefreshType = RefreshType_Nomal;
                binding.refreshLayout.resetNoMoreData();
                getHaveVoucherStoreList();
            }
        };

        // Removed again in onDestroy through unregister; otherwise later broadcasts would still
        // reach this fragment's receiver.
        broadcastManager.registerReceiver(getData, intentFilter);
    }


    private void unregister(BroadcastReceiver receiver) {
        // getData is assigned only in setEvent, after broadcastManager, so a non-null receiver
        // means broadcastManager is set too.
        if (receiver != null) {
            broadcastManager.unregisterReceiver(receiver);
        }


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregister(getData);
    }

    @Override
    protected void initData() {
        // RefreshType is still normal at this point, so the answer builds a fresh adapter.
        getHaveVoucherStoreList();
    }

    @Override
    protected void initView() {
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

        }
    }

    ItemTabAdapter adapter;

    private void setRycv() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        binding.rv.setLayoutManager(layoutManager);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);


    }

    private void OnRefreshListener() {
        // Pull-to-refresh restarts from page 1 in refresh mode, so the observer replaces the rows
        // and ends the refresh animation.
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                RefreshType = RefreshType_Refresh;
                current = page + "";
                getHaveVoucherStoreList();
            }
        });
        //刷新加载的监听
        binding.refreshLayout.setOnLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more advances the page before the request, e.g. page 2 becomes 3 and
                // current "3"; onError steps it back if the call fails.
                RefreshType = RefreshType_LoadMore;
                page++;
                current = page + "";
                getHaveVoucherStoreList();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

            }
        });
    }


    /**
     * Sends one page request built from the shared fields and handles the answer on the observer;
     * onStart adds the request's Disposable to compositeDisposable.
     */
    public void getHaveVoucherStoreList() {

        HttpRxObserver observer = new HttpRxObserver("getHaveVoucherStoreList") {
            @Override
            protected void onStart(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            protected void onSuccess(Object response) {
                getHaveVoucherStoreList getHaveVoucherStoreList = new Gson().fromJson(response.toString(), getHaveVoucherStoreList.class);

                List<getHaveVoucherStoreList.RecordsBean> records = getHaveVoucherStoreList.getRecords();
                // The placeholder shows only when the first page reports a zero total; an empty
                // later page keeps the list visible and is handled in the load-more branch.
                if ((getHaveVoucherStoreList.getCurrent() == 1) && (getHaveVoucherStoreList.getTotal() == 0)) {
                    binding.nodata.setVisibility(View.VISIBLE);
                    binding.refreshLayout.setVisibility(View.GONE);

                } else {
                    binding.nodata.setVisibility(View.GONE);
                    binding.refreshLayout.setVisibility(View.VISIBLE);
                }
                switch (RefreshType) {
                    case RefreshType_Nomal:
                        list = records;
                        adapter = new ItemTabAdapter(list, getActivity());
                        binding.rv.setAdapter(adapter);
                        break;
                    case RefreshType_Refresh:
                        list = records;
                        adapter = new ItemTabAdapter(list, getActivity());
                        binding.rv.setAdapter(adapter);
                        binding.refreshLayout.finishRefresh();
                        break;
                    case RefreshType_LoadMore:
                        // An empty load-more page marks the end, so the footer stops requesting
                        // pages until the receiver calls resetNoMoreData.
                        if (records.size() == 0) {
                            binding.refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                        list.addAll(records);
                        // Covers a load-more answer arriving before any adapter exists, so
                        // notifyDataSetChanged below has a target.
                        if (adapter == null) {
                            adapter = new ItemTabAdapter(list, getActivity());
                            binding.rv.setAdapter(adapter);
                        }
                        adapter.notifyDataSetChanged();
                        binding.refreshLayout.finishLoadMore();
                        break;


                }


                // The listener is attached again after every answer and reads list at click time,
                // so a position maps to whatever row list holds then.
                adapter.setOnItemClickListener(new ItemTabAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        Intent intent = new Intent(getActivity(), ShopDiscountActivity.class);
                        intent.putExtra("id", list.get(position).getStoreId());
                        startActivity(intent);

                    }
                });
            }

            @Override
            protected void onError(ApiException e) {
                Toasty.error(getActivity(), e.getMsg()).show();
                // A failed load-more rolls the page back, e.g. from 3 to 2, so the next load-more
                // asks for page 3 again; the other modes only stop the refresh indicator.
                if (RefreshType == RefreshType_LoadMore) {
                    page--;
                    current = page + "";
                    binding.refreshLayout.finishLoadMore();
                } else {
                    binding.refreshLayout.finishRefresh();
                }
            }
        };
        HttpRxObservable.getObservable(dataManager.getHaveVoucherStoreList(categoryId, ConstantValues.lat, ConstantValues.lng, current, orderKey, search)).subscribe(observer);
    }

    private CompositeDisposable compositeDisposable;
    private DataManager dataManager;


}
