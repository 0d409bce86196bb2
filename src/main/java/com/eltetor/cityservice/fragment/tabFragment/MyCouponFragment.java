/*
 * Lists coupons in one of two modes, chosen when setEvent runs from static state on
 * CouponActivity. When that type is "0", it fetches in a single unpaged request the coupons usable
 * for a given store and order amount, and turns off pull-to-refresh and load-more. Otherwise it
 * shows the member's coupons page by page, with refresh and load-more. isOrder records the mode,
 * so a changeCoupon local broadcast reloads the same kind of list. Paged loading shares page,
 * current and RefreshType with the listeners, and the observer in myCoupons uses RefreshType to
 * replace or append rows.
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
import com.eltetor.cityservice.activity.CouponActivity;
import com.eltetor.cityservice.adapter.MyCouponAdapter;
import com.eltetor.cityservice.adapter.MyOrderCouponAdapter;
import com.eltetor.cityservice.bean.getStoreAbleCoupon;
import com.eltetor.cityservice.bean.myCoupons;
import com.eltetor.cityservice.databinding.FragmentTabBinding;
import com.eltetor.cityservice.fragment.base.BaseFragment;
import com.eltetor.cityservice.network.DataManager;
import com.eltetor.cityservice.network.exception.ApiException;
import com.eltetor.cityservice.network.observe.HttpRxObservable;
import com.eltetor.cityservice.network.observe.HttpRxObserver;
import com.eltetor.util.BoradcastType;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import es.dmoral.toasty.Toasty;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class MyCouponFragment extends BaseFragment {

    public MyCouponFragment() {
    }

    /**
     * Assigned in setLayout and used by every other method and callback, so setLayout must come
     * first.
     */
    FragmentTabBinding binding;


    /**
     * One-based number of the last paged request; current holds the same number as text for the
     * request.
     */
    int page = 1;
    /**
     * Mode of the paged request in flight, read by the myCoupons observer when the answer arrives;
     * the store coupon request ignores it.
     */
    int RefreshType = 0;
    final int RefreshType_Refresh = 1;
    final int RefreshType_Nomal = 0;
    final int RefreshType_LoadMore = 2;
    /**
     * Rows of the paged member list: replaced on a normal load or refresh, appended on load-more.
     */
    List<myCoupons.RecordsBean> list = new ArrayList<>();
    /**
     * Rows of the store coupon list, replaced as a whole on every answer.
     */
    List<getStoreAbleCoupon> list2 = new ArrayList<>();

    /**
     * Set to true only when store mode is chosen in setEvent; the receiver branches on it to
     * reload the right list.
     */
    boolean isOrder;
    BroadcastReceiver getData;
    LocalBroadcastManager broadcastManager;

    @Override
    protected View setLayout(LayoutInflater inflater, ViewGroup container) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_tab, container, false);

        return binding.getRoot();
    }

    @Override
    protected void setEvent() {
        // The first paged request reads current, so it is set before myCoupons can run below.
        current = "1";
        dataManager = new DataManager(getActivity());
        compositeDisposable = new CompositeDisposable();
        setRycv();
        // Empty-state image and text for this list, placed on the shared tab layout.
        binding.img.setImageResource(R.mipmap.noyouhuiquan);
        binding.tv.setText("暂无优惠券~");
        OnRefreshListener();
        broadcastManager = LocalBroadcastManager.getInstance(getActivity());
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(BoradcastType.changeCoupon);

        // CouponActivity.type, storeId and orderAmount are static fields that must be set before
        // this fragment reaches setEvent, since they choose the mode and feed the store request.
        if (CouponActivity.type.equals("0")) {
            isOrder = true;

            getStoreAbleCoupon();
            // The store list comes back as one unpaged answer, so both gestures are turned off and
            // only a changeCoupon broadcast reloads it.
            binding.refreshLayout.setEnableRefresh(false);
            binding.refreshLayout.setEnableLoadMore(false);

        } else {
            myCoupons();
        }

        // Reloads in the current mode; in paged mode it returns to page 1 in normal mode and
        // clears the no-more-data flag, so later pages can load again.
        getData = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (isOrder) {
                    isOrder = true;
                    getStoreAbleCoupon();
                } else {
                    // A change starts again at page 1.
                    page = 1;
                    current = "1";
                    RefreshType = RefreshType_Nomal;
                    binding.refreshLayout.resetNoMoreData();
                    myCoupons();
                }

            }
        };

        // Removed again in onDestroy through unregister.
        broadcastManager.registerReceiver(getData, intentFilter);
    }


    private void unregister(BroadcastReceiver receiver) {
        // getData is set only in setEvent, after broadcastManager, so a non-null receiver means
        // broadcastManager exists.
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
    public void onClick(View view) {
        switch (view.getId()) {

        }
    }

    MyCouponAdapter adapter;
    MyOrderCouponAdapter adapter2;

    private void setRycv() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        binding.rv.setLayoutManager(layoutManager);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);


    }

    private void OnRefreshListener() {
        // These gestures drive only myCoupons, because store mode disables both of them.
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                RefreshType = RefreshType_Refresh;
                current = page + "";
                myCoupons();
            }
        });
        //刷新加载的监听
        binding.refreshLayout.setOnLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page advances before the call, e.g. page 1 becomes 2 and current "2";
                // onError rolls it back on failure.
                RefreshType = RefreshType_LoadMore;
                page++;
                current = page + "";
                myCoupons();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

            }
        });
    }


    /**
     * Requests one page of coupons for App.memberId and the page number in current.
     */
    public void myCoupons() {

        HttpRxObserver observer = new HttpRxObserver("getHaveVoucherStoreList") {
            @Override
            protected void onStart(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            protected void onSuccess(Object response) {
                myCoupons data = new Gson().fromJson(response.toString(), myCoupons.class);

                List<myCoupons.RecordsBean> records = data.getRecords();
                // The placeholder shows only when the first page reports a zero total; an empty
                // later page is handled in the load-more branch.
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
                        adapter = new MyCouponAdapter(list, getActivity());
                        binding.rv.setAdapter(adapter);
                        break;
                    case RefreshType_Refresh:
                        list = records;
                        adapter = new MyCouponAdapter(list, getActivity());
                        binding.rv.setAdapter(adapter);
                        binding.refreshLayout.finishRefresh();
                        break;
                    case RefreshType_LoadMore:
                        // An empty load-more page sets the no-more-data state, which the receiver
                        // clears with resetNoMoreData.
                        if (records.size() == 0) {
                            binding.refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                        list.addAll(records);
                        // A load-more answer arriving before any adapter exists creates one, so
                        // notifyDataSetChanged has a target.
                        if (adapter == null) {
                            adapter = new MyCouponAdapter(list, getActivity());
                            binding.rv.setAdapter(adapter);
                        }
                        adapter.notifyDataSetChanged();
                        binding.refreshLayout.finishLoadMore();
                        break;


                }


                // The listener is attached after every answer and does nothing on click.
                adapter.setOnItemClickListener(new MyCouponAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {

                    }
                });
            }

            @Override
            protected void onError(ApiException e) {
                Toasty.error(getActivity(), e.getMsg()).show();
                // A failed load-more steps the page back, e.g. from 3 to 2, so the next load-more
                // retries page 3; other modes only stop the refresh indicator.
                if (RefreshType == RefreshType_LoadMore) {
                    page--;
                    current = page + "";
                    binding.refreshLayout.finishLoadMore();
                } else {
                    binding.refreshLayout.finishRefresh();
                }
            }
        };
        HttpRxObservable.getObservable(dataManager.myCoupons(App.memberId, current)).subscribe(observer);
    }

    /**
     * Fetches the coupons usable for the store and order amount held on CouponActivity; the answer
     * is a bare JSON array, not a paged object.
     */
    public void getStoreAbleCoupon() {
        HttpRxObserver observer = new HttpRxObserver("getStoreAbleCoupon") {
            @Override
            protected void onStart(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            protected void onSuccess(Object response) {
                // The TypeToken keeps the generic element type, so Gson builds getStoreAbleCoupon
                // objects instead of generic maps.
                Type listType = new TypeToken<List<getStoreAbleCoupon>>() {
                }.getType();
                List<getStoreAbleCoupon> coupons = new Gson().fromJson(response.toString(), listType);

                // Here an empty array alone decides the placeholder, since this answer has no page
                // or total fields.
                if (coupons.size() == 0) {
                    binding.nodata.setVisibility(View.VISIBLE);
                    binding.refreshLayout.setVisibility(View.GONE);

                } else {
                    binding.nodata.setVisibility(View.GONE);
                    binding.refreshLayout.setVisibility(View.VISIBLE);
                }
                list2 = coupons;
                // Each answer builds a new adapter2 instead of updating the previous one.
                adapter2 = new MyOrderCouponAdapter(list2, getActivity());
                binding.rv.setAdapter(adapter2);

            }

            @Override
            protected void onError(ApiException e) {

            }
        };
        HttpRxObservable.getObservable(dataManager.getStoreAbleCoupon(App.memberId, CouponActivity.storeId, CouponActivity.orderAmount)).subscribe(observer);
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
