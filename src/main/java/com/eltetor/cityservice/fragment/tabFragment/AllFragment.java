/*
 * Fetches stores with vouchers for categoryId "1", a page at a time, using ConstantValues.lat and
 * lng, orderKey "default" and a search term, and shows them in a vertical list with
 * pull-to-refresh and load-more. The refresh listeners and the changeSearch receiver set page,
 * current and RefreshType, then call getHaveVoucherStoreList, whose observer reads RefreshType to
 * replace or append list. After each response a click listener is attached that opens
 * ShopDiscountActivity with the tapped store's id. The receiver is unregistered in onDestroy.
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

public class AllFragment extends BaseFragment {
    String current;
    FragmentTabBinding binding;
    ItemTabAdapter adapter;
    BroadcastReceiver getData;
    LocalBroadcastManager broadcastManager;
    /**
     * Number of the last page requested; load-more raises it before asking and onError lowers it
     * again on failure.
     */
    int page = 1;
    /**
     * Chooses how the next response is applied: RefreshType_Nomal replaces the list,
     * RefreshType_Refresh replaces it and ends the pull gesture, and RefreshType_LoadMore appends
     * and ends load-more. onSuccess and onError read it, so it is set before each request.
     */
    int RefreshType = 0;
    final int RefreshType_Refresh = 1;
    final int RefreshType_Nomal = 0;
    final int RefreshType_LoadMore = 2;
    String orderKey;
    String categoryId;
    private DataManager dataManager;
    private CompositeDisposable compositeDisposable;
    List<getHaveVoucherStoreList.RecordsBean> list = new ArrayList<>();
    /**
     * Search term sent with every request; "0" is sent whenever the broadcast term is empty.
     */
    String search;

    @Override
    protected View setLayout(LayoutInflater inflater, ViewGroup container) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_tab, container, false);
        return binding.getRoot();
    }

    @Override
    protected void initView() {

    }

    /**
     * Sets the fixed query values and creates dataManager and compositeDisposable, which every
     * request needs, so this runs before any fetch.
     */
    @Override
    protected void setEvent() {
        orderKey = "default";
        current = "1";
        categoryId = "1";
        search = "0";
        dataManager = new DataManager(getActivity());
        compositeDisposable = new CompositeDisposable();
        setRycv();
        OnRefreshListener();
        broadcastManager = LocalBroadcastManager.getInstance(getActivity());
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(BoradcastType.changeSearch);
        getData = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // The "search" extra must be present, since its length is read on the next line.
                search = intent.getStringExtra("search");
                if (search.length() == 0) {
                    search = "0";
                }
                // A new term starts again at page 1.
                page = 1;
                current = "1";
                // Nomal replaces the list without ending a gesture; resetNoMoreData reopens
                // load-more after an empty page under the old term closed it.
                RefreshType = RefreshType_Nomal;
                binding.refreshLayout.resetNoMoreData();
                getHaveVoucherStoreList();
            }
        };
        broadcastManager.registerReceiver(getData, intentFilter);
    }

    private void unregister(BroadcastReceiver broadcastReceiver) {
        if (null != broadcastReceiver) {
            broadcastManager.unregisterReceiver(broadcastReceiver);
        }
    }

    /**
     * Releases the changeSearch receiver when the fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        unregister(getData);
    }

    @Override
    protected void initData() {
        getHaveVoucherStoreList();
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
                getHaveVoucherStoreList();
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                RefreshType = RefreshType_LoadMore;
                // For example, after page 1 this asks for "2"; if that request fails, onError
                // returns page and current to 1.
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
     * Requests the page in current with the present search term, category and order key.
     */
    public void getHaveVoucherStoreList() {
        HttpRxObserver rxObserver = new HttpRxObserver("getHaveVoucherStoreList") {
            @Override
            protected void onStart(Disposable d) {
                // Registers the subscription in the shared composite.
                compositeDisposable.add(d);
            }

            @Override
            protected void onSuccess(Object result) {
                getHaveVoucherStoreList data = new Gson().fromJson(result.toString(), com.eltetor.cityservice.bean.getHaveVoucherStoreList.class);
                List<getHaveVoucherStoreList.RecordsBean> records = data.getRecords();
                // A total of 0 on page 1 swaps the list for the empty view; any other response
                // shows the list again, undoing an earlier empty result.
                if (data.getCurrent() == 1 && data.getTotal() == 0) {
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
                    // Appending uses the adapter of an earlier replace response, or makes one
                    // when a failed first load left none.
                    case RefreshType_LoadMore:
                        // An empty page marks the end, so the footer stops offering more; the
                        // append and finishLoadMore still run with nothing added.
                        if (records.size() == 0) {
                            binding.refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                        list.addAll(records);
                        if (adapter == null) {
                            adapter = new ItemTabAdapter(list, getActivity());
                            binding.rv.setAdapter(adapter);
                        }
                        adapter.notifyDataSetChanged();
                        binding.refreshLayout.finishLoadMore();
                        break;
                }
                // The listener is set again after every response because a replacing load makes a
                // new adapter; it reads list at click time, so the position indexes whichever list
                // is current.
                adapter.setOnItemClickListener(new ItemTabAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int postion) {
                        Intent intent = new Intent(getActivity(), ShopDiscountActivity.class);
                        intent.putExtra("id", list.get(postion).getStoreId());
                        startActivity(intent);
                    }
                });
            }


            @Override
            protected void onError(ApiException e) {
                Toasty.error(getActivity(), e.getMsg()).show();
                // Shows the error, then ends whichever gesture was running; a failed load-more
                // rolls page back so the next attempt repeats it.
                if (RefreshType == RefreshType_LoadMore) {
                    page--;
                    current = page + "";
                    binding.refreshLayout.finishLoadMore();
                } else {
                    binding.refreshLayout.finishRefresh();
                }
            }

        };
        // current is the only argument that paging changes; the others come from the fields set in
        // setEvent and the receiver.
        HttpRxObservable.getObservable(dataManager.getHaveVoucherStoreList(categoryId, ConstantValues.lat, ConstantValues.lng, current, orderKey, search))
                .subscribe(rxObserver);
    }
}
