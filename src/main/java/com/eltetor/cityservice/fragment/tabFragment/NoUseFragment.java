/*
 * Shows the member's vouchers as a pull-to-refresh list that can load further pages, and starts
 * the first request from setEvent. The refresh and load-more listeners set page, current and
 * RefreshType, then call getVoucherList. Its observer uses RefreshType to either replace the rows
 * or append a page. No broadcast receiver is registered, so besides the first call only the two
 * gestures reload the list.
 */
package com.eltetor.cityservice.fragment.tabFragment;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.eltetor.App;
import com.eltetor.cityservice.R;
import com.eltetor.cityservice.adapter.nouserAdapter;
import com.eltetor.cityservice.bean.daijinquan;
import com.eltetor.cityservice.databinding.FragmentTabBinding;
import com.eltetor.cityservice.fragment.base.BaseFragment;
import com.eltetor.cityservice.network.DataManager;
import com.eltetor.cityservice.network.exception.ApiException;
import com.eltetor.cityservice.network.observe.HttpRxObservable;
import com.eltetor.cityservice.network.observe.HttpRxObserver;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import es.dmoral.toasty.Toasty;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class NoUseFragment extends BaseFragment {

    public NoUseFragment() {
    }

    /**
     * Assigned in setLayout; setEvent and the observer dereference it, so setLayout must run
     * first.
     */
    FragmentTabBinding binding;


    /**
     * One-based number of the last requested page; current carries it as text for the request.
     */
    int page = 1;
    /**
     * Mode of the request in flight, read by the observer when the answer arrives; it stays normal
     * until a gesture changes it.
     */
    int RefreshType = 0;
    final int RefreshType_Refresh = 1;
    final int RefreshType_Nomal = 0;
    final int RefreshType_LoadMore = 2;
    /**
     * Rows behind the adapter: replaced on a normal load or refresh, appended on load-more.
     */
    List<daijinquan.RecordsBean> list = new ArrayList<>();

    @Override
    protected View setLayout(LayoutInflater inflater, ViewGroup container) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_tab, container, false);

        return binding.getRoot();
    }

    @Override
    protected void setEvent() {
        // Set before getVoucherList below reads it to build the first request.
        current = "1";
        dataManager = new DataManager(getActivity());
        compositeDisposable = new CompositeDisposable();
        setRycv();
        // Empty-state image and text for this list, placed on the shared tab layout.
        binding.img.setImageResource(R.mipmap.noyouhuiquan);
        binding.tv.setText("暂无代金券~");
        OnRefreshListener();
        // The first load runs in normal mode, so its answer builds a new adapter.
        getVoucherList();

    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {

        }
    }

    nouserAdapter adapter;

    private void setRycv() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        binding.rv.setLayoutManager(layoutManager);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);


    }

    private void OnRefreshListener() {
        // Refresh restarts at page 1 in refresh mode, so the answer replaces the rows and ends the
        // refresh animation.
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                RefreshType = RefreshType_Refresh;
                current = page + "";
                getVoucherList();
            }
        });
        //刷新加载的监听
        binding.refreshLayout.setOnLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more advances first, e.g. page 2 becomes 3 and current "3"; a failure steps
                // it back in onError.
                RefreshType = RefreshType_LoadMore;
                page++;
                current = page + "";
                getVoucherList();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

            }
        });
    }


    /**
     * Requests one voucher page for App.memberId, a fixed "1" argument and the page in current;
     * onStart adds the request's Disposable to compositeDisposable.
     */
    public void getVoucherList() {

        HttpRxObserver observer = new HttpRxObserver("getHaveVoucherStoreList") {
            @Override
            protected void onStart(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            protected void onSuccess(Object response) {
                daijinquan data = new Gson().fromJson(response.toString(), daijinquan.class);

                List<daijinquan.RecordsBean> records = data.getRecords();
                // The placeholder shows only when the first page reports a zero total; later empty
                // pages are handled in the load-more branch.
                if ((data.getCurrent() == 1) && (data.getTotal() == 0)) {
                    binding.nodata.setVisibility(View.VISIBLE);
                    binding.refreshLayout.setVisibility(View.GONE);

                } else {
                    binding.nodata.setVisibility(View.GONE);
                    binding.refreshLayout.setVisibility(View.VISIBLE);
                }
                switch (RefreshType) {
                    case RefreshType_Nomal:
                        list = records;
                        adapter = new nouserAdapter(list, getActivity());
                        binding.rv.setAdapter(adapter);
                        break;
                    case RefreshType_Refresh:
                        list = records;
                        adapter = new nouserAdapter(list, getActivity());
                        binding.rv.setAdapter(adapter);
                        binding.refreshLayout.finishRefresh();
                        break;
                    case RefreshType_LoadMore:
                        // An empty page marks the end, so the footer stops requesting more pages.
                        if (records.size() == 0) {
                            binding.refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                        list.addAll(records);
                        // A load-more answer arriving before any adapter exists creates one, so
                        // notifyDataSetChanged has a target.
                        if (adapter == null) {
                            adapter = new nouserAdapter(list, getActivity());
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
                // A failed load-more steps the page back, e.g. from 3 to 2, so the next attempt
                // asks for page 3 again; other modes only stop the refresh indicator.
                if (RefreshType == RefreshType_LoadMore) {
                    page--;
                    current = page + "";
                    binding.refreshLayout.finishLoadMore();
                } else {
                    binding.refreshLayout.finishRefresh();
                }
            }
        };
        HttpRxObservable.getObservable(dataManager.getVoucherList(App.memberId, "1", current)).subscribe(observer);
    }

    private CompositeDisposable compositeDisposable;
    private DataManager dataManager;
    String current;


    /**
     * Loading starts in setEvent, so nothing is fetched here.
     */
    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {

    }
}
