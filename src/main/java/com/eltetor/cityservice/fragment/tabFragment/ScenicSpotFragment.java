/*
 * Lists stores that have vouchers in category "3" as a paged vertical RecyclerView backed by
 * ItemTabAdapter, with data coming from DataManager. setEvent prepares the query fields, the list
 * layout, the refresh and load-more handlers, and a receiver for search-change broadcasts;
 * initData loads the first page. Every trigger adjusts page, current and RefreshType and then
 * calls getHaveVoucherStoreList. Its observer uses RefreshType to swap or append records and to
 * finish the right indicator, and on a failed load-more it restores the page. The receiver is
 * removed in onDestroy, and a row tap opens ShopDiscountActivity with the store id.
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
import android.support.v7.widget.OrientationHelper;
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

public class ScenicSpotFragment extends BaseFragment {

    /**
     * Created in setEvent and used by every call to getHaveVoucherStoreList.
     */
    private DataManager dataManager;
    /**
     * Receives each request's Disposable from the observer's onStart.
     */
    private CompositeDisposable compositeDisposable;
    FragmentTabBinding binding;
    ItemTabAdapter adapter;
    LocalBroadcastManager broadcastManager;
    /**
     * Stored so that onDestroy can unregister exactly the receiver registered in setEvent.
     */
    BroadcastReceiver getData;
    //排序
    String orderKey;
    //页码
    String current;
    //分页当前页码
    int page = 1;
    String categoryId;
    //刷新类型，0常规，1刷新，2加载更多
    int RefreshType = 0;
    final int RefreshType_Refresh = 1;
    final int RefreshType_Nomal = 0;
    final int RefreshType_LoadMore = 2;
    /**
     * Records currently bound; click handling looks them up by position.
     */
    List<getHaveVoucherStoreList.RecordsBean> list = new ArrayList<>();
    /**
     * Passed as the search argument. It is "0" until a broadcast supplies a term, and an empty
     * term brings it back to "0".
     */
    String search = "0";

    @Override
    protected View setLayout(LayoutInflater inflater, ViewGroup container) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_tab, container, false);
        return binding.getRoot();
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void setEvent() {
        // Initial query of sort "default", page "1" and category "3"; every request reads these
        // fields.
        orderKey = "default";
        current = "1";
        categoryId = "3";
        // Both must exist before any request, because the call uses dataManager and the observer
        // adds to compositeDisposable.
        dataManager = new DataManager(getActivity());
        compositeDisposable = new CompositeDisposable();

        setRycv();
        OnRefreshListener();

        // Only BoradcastType.changeSearch broadcasts sent locally reach this receiver.
        broadcastManager = LocalBroadcastManager.getInstance(getActivity());
        IntentFilter myIntentFilter = new IntentFilter();
        myIntentFilter.addAction(BoradcastType.changeSearch);
        getData = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // An empty search extra is turned into "0" below.
                search = intent.getStringExtra("search");
                if (search.length() == 0) {
                    search = "0";
                }
                // A new term starts again at page 1.
                page = 1;
                current = "1";
                // Normal mode makes the next success replace the records. resetNoMoreData
                // re-enables load-more if a previous term had run out of pages.
                RefreshType = RefreshType_Nomal;
                binding.refreshLayout.resetNoMoreData();
                getHaveVoucherStoreList();
            }
        };
        //注册广播
        broadcastManager.registerReceiver(getData, myIntentFilter);
    }

    private void unregister(BroadcastReceiver receiver) {
        // This guard covers a fragment whose setEvent never assigned the receiver.
        if (receiver != null) {
            broadcastManager.unregisterReceiver(receiver);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //销毁广播
        unregister(getData);
    }

    @Override
    protected void initData() {
        getHaveVoucherStoreList();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

        }
    }

    private void setRycv() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        binding.rv.setLayoutManager(linearLayoutManager);
        linearLayoutManager.setOrientation(OrientationHelper.VERTICAL);
    }

    private void OnRefreshListener() {
        //下拉刷新
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A pull-down restarts at page 1, and the response then replaces the list and ends
                // the spinner.
                page = 1;
                RefreshType = RefreshType_Refresh;
                current = page + "";
                //调接口
                getHaveVoucherStoreList();
            }
        });
        //加载更多
        binding.refreshLayout.setOnLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Moves forward one page, for example from 1 to 2 giving current "2"; onError
                // steps it back on failure.
                RefreshType = RefreshType_LoadMore;
                page++;
                //页码更改
                current = page + "";
                //调接口
                getHaveVoucherStoreList();
            }
        });
    }

    /**
     * 获取有代金券的店铺列表
     */
    public void getHaveVoucherStoreList() {
        HttpRxObserver getHaveVoucherStoreListObserver = new HttpRxObserver("getHaveVoucherStoreList") {
            @Override
            protected void onStart(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            protected void onSuccess(Object response) {
                // Gson reads the response text into the bean carrying records, current page and
                // total.
                getHaveVoucherStoreList getHaveVoucherStoreListBean = new Gson().fromJson(response.toString(), getHaveVoucherStoreList.class);
                List<getHaveVoucherStoreList.RecordsBean> recordsBeans = getHaveVoucherStoreListBean.getRecords();
                // The empty view is shown only when page 1 comes back with total 0. A load-more
                // page with no records leaves the list showing.
                if (getHaveVoucherStoreListBean.getCurrent() == 1 && getHaveVoucherStoreListBean.getTotal() == 0) {
                    binding.nodata.setVisibility(View.VISIBLE);
                    binding.refreshLayout.setVisibility(View.GONE);
                } else {
                    binding.nodata.setVisibility(View.GONE);
                    binding.refreshLayout.setVisibility(View.VISIBLE);
                }
                switch (RefreshType) {
                    case RefreshType_Refresh:
                        // Both Refresh and Normal discard earlier records and bind a fresh
                        // adapter, and only Refresh finishes a spinner.
                        list = recordsBeans;
                        adapter = new ItemTabAdapter(list, getActivity());
                        binding.rv.setAdapter(adapter);
                        //结束刷新
                        binding.refreshLayout.finishRefresh();
                        break;
                    case RefreshType_Nomal:
                        list = recordsBeans;
                        adapter = new ItemTabAdapter(list, getActivity());
                        binding.rv.setAdapter(adapter);
                        break;
                    case RefreshType_LoadMore:
                        //分页
                        if (recordsBeans.size() == 0) {
                            binding.refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                        list.addAll(recordsBeans);
                        // Covers a load-more result arriving while no adapter has been bound yet.
                        if (adapter == null) {
                            adapter = new ItemTabAdapter(list, getActivity());
                            binding.rv.setAdapter(adapter);
                        }
                        adapter.notifyDataSetChanged();
                        //分页
                        binding.refreshLayout.finishLoadMore();
                        break;
                }
                // Reattached each time because the adapter may be a new instance. Reading the list
                // field keeps the position in step with the shown records.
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
                // Undoing the increment, for example from 2 back to 1, lets the next load-more
                // retry the page that failed. Refresh and Normal failures just end the refresh
                // indicator.
                if (RefreshType == RefreshType_LoadMore) {
                    page--;
                    current = page + "";
                    binding.refreshLayout.finishLoadMore();
                } else {
                    binding.refreshLayout.finishRefresh();
                }
            }
        };
        // The call passes the category, the shared coordinates from ConstantValues, the page text,
        // the sort key and the search term, and the observer above handles the result.
        HttpRxObservable.getObservable(dataManager.getHaveVoucherStoreList(categoryId, ConstantValues.lat, ConstantValues.lng, current, orderKey, search))
                .subscribe(getHaveVoucherStoreListObserver);
    }
}
