/*
 * Shows the member's coupons, for App.memberId, in a paged list with pull-to-refresh and
 * load-more. findCoupon reads the shared page fields when it builds the request. In onSuccess,
 * RefreshType decides whether the page replaces the list or is appended to it. A local broadcast
 * of BoradcastType.changeCoupon reloads from page 1; its receiver is registered in setEvent and
 * unregistered in onDestroy through the same broadcastManager. findCoupon needs dataManager and
 * compositeDisposable, which setEvent creates.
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

import com.eltetor.App;
import com.eltetor.cityservice.R;
import com.eltetor.cityservice.adapter.FoundCouponAdapter;
import com.eltetor.cityservice.bean.findCoupons;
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

public class FoundCouponFragment extends BaseFragment {
    FragmentTabBinding binding;

    private CompositeDisposable compositeDisposable;
    private DataManager dataManager;
    /**
     * Page number as a string for the request. Every path that changes page also rewrites it.
     */
    String current;
    int page=1;
    /**
     * Starts at Nomal, so the first load replaces the list without finishing a refresh.
     */
    int RefreshType=0;
    final int RefreshType_Refresh=1;
    final int RefreshType_Nomal=0;
    final int RefreshType_LoadMore=2;
    /**
     * Shared with the adapter. Load-more appends to it in place, while Refresh and Nomal responses
     * replace it.
     */
    List<findCoupons.RecordsBean>list=new ArrayList<>();
    FoundCouponAdapter adapter;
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
        current="1";
        dataManager=new DataManager(getActivity());
        compositeDisposable=new CompositeDisposable();
        setRycv();
        // Image and text of the empty view, which onSuccess shows when there are no coupons.
        binding.img.setImageResource(R.mipmap.noyouhuiquan);
        binding.tv.setText("暂无优惠券~");
        OnRefreshListener();
        broadcastManager= LocalBroadcastManager.getInstance(getActivity());
        IntentFilter filter=new IntentFilter();
        filter.addAction(BoradcastType.changeCoupon);
        getData=new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // A change starts again at page 1.
                page=1;
                current="1";
                // Nomal makes the response replace the list. resetNoMoreData reopens load-more if
                // an empty page had closed it.
                RefreshType=RefreshType_Nomal;
                binding.refreshLayout.resetNoMoreData();
                findCoupon();
            }
        };
        // Change broadcasts sent before setEvent are not received.
        broadcastManager.registerReceiver(getData,filter);
    }
    BroadcastReceiver getData;
    LocalBroadcastManager broadcastManager;
    private void unregister(BroadcastReceiver receiver){
        // The null check skips unregistering when setEvent never ran.
        if (receiver != null)
            broadcastManager.unregisterReceiver(receiver);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        unregister(getData);
    }


    @Override
    protected void initData() {
        findCoupon();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.l1:

                break;
        }
    }
    private void setRycv() {
        LinearLayoutManager layoutManager=new LinearLayoutManager(getActivity());
        binding.rv.setLayoutManager(layoutManager);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    }

    private void OnRefreshListener(){
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

                // A pull starts over at page 1, and its response replaces the list.
                page=1;
                RefreshType=RefreshType_Refresh;
                current=""+page;
                findCoupon();
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                RefreshType=RefreshType_LoadMore;
                // Example: page 2 becomes 3 for the request. If that fails, onError returns it to
                // 2.
                page++;
                current=""+page;
                findCoupon();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

            }
        });
    }
    public void findCoupon() {
        HttpRxObserver observer = new HttpRxObserver("getHaveVoucherStoreList") {

            @Override
            protected void onStart(Disposable d) {
                compositeDisposable.add(d);

            }

            @Override
            protected void onSuccess(Object response) {
                findCoupons data=new Gson().fromJson(response.toString(),findCoupons.class);
                List<findCoupons.RecordsBean> nowlist=data.getRecords();
                // The empty view is shown only when page 1 reports total 0. An empty later page
                // keeps the list shown.
                if (data.getCurrent()==1&& data.getTotal()==0){
                    binding.nodata.setVisibility(View.VISIBLE);
                    binding.refreshLayout.setVisibility(View.GONE);
                }else {
                    binding.nodata.setVisibility(View.GONE);
                    binding.refreshLayout.setVisibility(View.VISIBLE);
                }
                switch (RefreshType){
                    case RefreshType_Refresh:
                        list=nowlist;
                        adapter=new FoundCouponAdapter(list,getActivity());
                        binding.rv.setAdapter(adapter);
                        binding.refreshLayout.finishRefresh();
                        break;
                    case RefreshType_Nomal:
                        list=nowlist;
                        adapter=new FoundCouponAdapter(list,getActivity());
                        binding.rv.setAdapter(adapter);
                        break;
                    case RefreshType_LoadMore:
                        // An empty page ends paging until the next reset.
                        if (nowlist.size()==0){
                            binding.refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                        // Uses the adapter of an earlier Nomal or Refresh response, or makes one
                        // when a failed first load left none.
                        list.addAll(nowlist);
                        if (adapter==null){
                            adapter=new FoundCouponAdapter(list,getActivity());
                            binding.rv.setAdapter(adapter);
                        }
                        adapter.notifyDataSetChanged();
                        binding.refreshLayout.finishLoadMore();
                        break;
                }

            }

            @Override
            protected void onError(ApiException ex) {
                // On failure the list stays as it was.
                Toasty.error(getActivity(),ex.getMsg()).show();
                if (RefreshType==RefreshType_LoadMore){
                    // Undoes the advance from onLoadMore, so the same page is tried again.
                    page--;
                    current=""+page;
                    binding.refreshLayout.finishLoadMore();
                }else {
                    // Also reached after a Nomal load from initData or a change broadcast, where
                    // no refresh was running.
                    binding.refreshLayout.finishRefresh();
                }
            }
        };
        // memberId and current are read now, when the request is built.
        HttpRxObservable.getObservable(dataManager.findCoupon(App.memberId,current)).subscribe(observer);
    }
}
