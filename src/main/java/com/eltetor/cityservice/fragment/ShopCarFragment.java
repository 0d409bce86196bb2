/*
 * Shows the member's shopping cart, grouped by store, and lets the user reload it, page through
 * it, change single items, clear it or start an order. cart() requests one page from DataManager
 * and merges the parsed result into list according to RefreshType: pull-to-refresh and the
 * changeCar broadcast replace the list, load-more appends to it. After each load or item change,
 * updateCheckedTotal rebuilds the carts field from the checked items and shows their total price.
 * The order button sends carts to ConfirmOrderActivity. cart() and deleteCar() rely on dataManager
 * and compositeDisposable, which are created in setEvent.
 */
package com.eltetor.cityservice.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.eltetor.App;
import com.eltetor.cityservice.R;
import com.eltetor.cityservice.activity.ConfirmOrderActivity;
import com.eltetor.cityservice.adapter.CarAdapter;
import com.eltetor.cityservice.bean.cart;
import com.eltetor.cityservice.databinding.FragmentShopcarBinding;
import com.eltetor.cityservice.fragment.base.BaseFragment;
import com.eltetor.cityservice.network.DataManager;
import com.eltetor.cityservice.network.exception.ApiException;
import com.eltetor.cityservice.network.observe.HttpRxObservable;
import com.eltetor.cityservice.network.observe.HttpRxObserver;
import com.eltetor.cityservice.views.BasePops;
import com.eltetor.util.BigDecimalUtils;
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

public class ShopCarFragment extends BaseFragment {

    FragmentShopcarBinding binding;
    CarAdapter adapter;
    /**
     * page and current are kept in step: page is the counter and current is its string form sent
     * with the cart request.
     */
    int page = 1;
    /**
     * Starts as RefreshType_Nomal, so the first cart() from initData replaces the list and shows
     * no error toast.
     */
    int RefreshType = 0;
    final int RefreshType_Refresh = 1;
    final int RefreshType_Nomal = 0;
    final int RefreshType_LoadMore = 2;
    /**
     * Stores currently shown; each new CarAdapter is built over this list, and load-more adds to
     * it before notifying the adapter.
     */
    List<cart.RecordsBean> list = new ArrayList<>();
    /**
     * Holds only the checked items, grouped by store; rebuilt by updateCheckedTotal and sent whole
     * to the order screen.
     */
    cart carts = new cart();
    LocalBroadcastManager broadcastManager;
    BroadcastReceiver receiver, goodsreceiver;
    String current;
    private DataManager dataManager;
    private CompositeDisposable compositeDisposable;

    @Override
    protected View setLayout(LayoutInflater inflater, ViewGroup container) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_shopcar, container, false);
        return binding.getRoot();
    }

    @Override
    protected void setEvent() {
        binding.btn.setOnClickListener(this);
        binding.delete.setOnClickListener(this);
        // Matches page = 1, so the first request asks for page 1.
        current = "1";

        // Both objects are used by cart() and deleteCar(); onDestroyView disposes the composite.
        dataManager = new DataManager(getActivity());
        compositeDisposable = new CompositeDisposable();

        setRycv();
        OnRefreshListener();

        //注册广播
        broadcastManager = LocalBroadcastManager.getInstance(getActivity());
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(BoradcastType.changeCar);
        // Separate filters let each receiver get only its own action.
        IntentFilter intentFilter1 = new IntentFilter();
        intentFilter1.addAction(BoradcastType.changeCarGoods);

        //购物车广播
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // fragment收到广播
                page = 1;
                // Marked as a refresh so onSuccess replaces the list with page 1 instead of
                // appending, and a failure shows a toast.
                RefreshType = RefreshType_Refresh;
                current = page + "";
                cart();
            }
        };

        //购物车里商品广播
        goodsreceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                cart.RecordsBean records = new cart.RecordsBean();
                cart.RecordsBean.ShoppingCartsBean bean = new cart.RecordsBean.ShoppingCartsBean();
                //tag=第几个卖家
                //position=第几个商品

                //获取这个商品
                bean = list.get(Integer.parseInt(intent.getStringExtra("tag"))).getShoppingCarts().get(Integer.parseInt(intent.getStringExtra("position")));
                bean.setBuyNum(Integer.parseInt(intent.getStringExtra("num")));
                // updateCheckedTotal counts an item only when this value is 1.
                bean.setIsChecked(Integer.parseInt(intent.getStringExtra("isCheckd")));
                List<cart.RecordsBean.ShoppingCartsBean> newList = new ArrayList<>();
                newList = list.get(Integer.parseInt(intent.getStringExtra("tag"))).getShoppingCarts();
                newList.set(Integer.parseInt(intent.getStringExtra("position")), bean);
                cart.RecordsBean records1 = list.get(Integer.parseInt(intent.getStringExtra("tag")));
                records1.setShoppingCarts(newList);
                // The same store object goes back at the same index, so the edit is already
                // visible to the adapter built over list.
                list.set(Integer.parseInt(intent.getStringExtra("tag")), records1);
                adapter.notifyDataSetChanged();
                // fragment收到广播
                updateCheckedTotal();
            }
        };
        // LocalBroadcastManager delivers only broadcasts sent inside this app process.
        broadcastManager.registerReceiver(receiver, intentFilter);
        broadcastManager.registerReceiver(goodsreceiver, intentFilter1);
    }

    /**
     * Skips a receiver that was never created, such as when setEvent did not run.
     */
    private void unregister(BroadcastReceiver broadcastReceiver) {
        if (broadcastReceiver != null) {
            broadcastManager.unregisterReceiver(broadcastReceiver);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        //解绑广播
        unregister(receiver);
        unregister(goodsreceiver);
        // Disposes every request subscription added in onStart. RxJava disposes anything added to
        // a disposed CompositeDisposable at once, so a cart() call after this point is cancelled
        // as soon as it starts.
        compositeDisposable.dispose();
    }

    private void setRycv() {
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        binding.rv.setLayoutManager(linearLayoutManager);
        // Vertical list with one store block per row.
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    }

    private void OnRefreshListener() {
        //Smartrefresh的设置
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                page = 1;
                RefreshType = RefreshType_Refresh;

                current = page + "";
                cart();
            }
        });
        // The empty onRefresh only fills the interface; pull refresh is handled by the listener
        // set above.
        binding.refreshLayout.setOnLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                RefreshType = RefreshType_LoadMore;

                // The page number is advanced before the request; onError steps it back, so a
                // failed load of page 3 leaves page and current at 2.
                page++;
                current = page + "";
                cart();
            }
        });
    }

    /**
     * For each store, keeps the checked items in a new RecordsBean that copies the store's fields,
     * and adds buyNum × price for each checked item to a running string total. For example, two
     * checked items, 2 at 9.9 and 1 at 5, sum to about 24.8. Beans in list itself are not changed.
     */
    private void updateCheckedTotal() {
        cart.RecordsBean records;
        List<cart.RecordsBean> newlist = new ArrayList<>();
        // Starts at "0", so an empty cart or one with nothing checked shows ￥0.
        String price = "0";
        for (int i = 0; i < list.size(); i++) {
            records = new cart.RecordsBean();
            List<cart.RecordsBean.ShoppingCartsBean> shoppingCartsBeans = new ArrayList<>();
            for (int j = 0; j < list.get(i).getShoppingCarts().size(); j++) {
                if (list.get(i).getShoppingCarts().get(j).getIsChecked() == 1) {
                    shoppingCartsBeans.add(list.get(i).getShoppingCarts().get(j));
                    price = BigDecimalUtils.add(price, BigDecimalUtils.mul(list.get(i).getShoppingCarts().get(j).getBuyNum() + "", list.get(i).getShoppingCarts().get(j).getPrice() + "", 2), 2);
                }
            }
            if (shoppingCartsBeans.size() > 0) {
                records.setShoppingCarts(shoppingCartsBeans);
                records.setStoreName(list.get(i).getStoreName());
                records.setStoreId(list.get(i).getStoreId());
                records.setReceiptProbability(list.get(i).getReceiptProbability());
                records.setPraiseProbability(list.get(i).getPraiseProbability());
                records.setDateDescList(list.get(i).getDateDescList());
                records.setTotle(list.get(i).getTotle());
            }
            // Stores with nothing checked are dropped; a store with a checked item is kept whatever
            // its other fields hold.
            if (shoppingCartsBeans.size() > 0) {
                newlist.add(records);
            }
        }
        // onClick checks the size of this list before it starts an order.
        carts.setRecords(newlist);
        binding.price.setText("￥" + price);
    }


    /**
     * Requests page current for App.memberId. onSuccess chooses between the empty state and the
     * list, then merges the records by RefreshType. onError shows a toast except on the first
     * load, and closes the header or footer that is in progress.
     */
    public void cart() {
        HttpRxObserver observer = new HttpRxObserver("cart") {
            @Override
            protected void onStart(Disposable disposable) {
                // Adding the subscription here lets onDestroyView cancel a request that is still
                // running.
                compositeDisposable.add(disposable);
            }

            @Override
            protected void onSuccess(Object response) {
                Log.e("responses", response.toString());
                // This local carts hides the field; the response is never sent to the order screen
                // directly, only through updateCheckedTotal.
                cart carts = new Gson().fromJson(response.toString(), cart.class);
                List<cart.RecordsBean> localList = carts.getRecords();
                // The empty state is used only when page 1 reports a total of 0. An empty later
                // page, where getCurrent is 2 or more, keeps the list on screen and only ends
                // loading in the LoadMore branch.
                if (carts.getCurrent() == 1 && carts.getTotal() == 0) {
                    binding.nodata.setVisibility(View.VISIBLE);
                    binding.refreshLayout.setVisibility(View.GONE);
                    binding.views.setVisibility(View.GONE);
                    binding.allRl.setVisibility(View.GONE);
                    binding.delete.setVisibility(View.GONE);
                } else {
                    binding.nodata.setVisibility(View.GONE);
                    binding.refreshLayout.setVisibility(View.VISIBLE);
                    binding.views.setVisibility(View.VISIBLE);
                    binding.allRl.setVisibility(View.VISIBLE);
                    binding.delete.setVisibility(View.VISIBLE);
                }
                switch (RefreshType) {
                    case RefreshType_Refresh:
                        // Refresh drops any rows from later pages; page has already been reset to
                        // 1 by the caller.
                        list = localList;
                        adapter = new CarAdapter(list, getActivity());
                        binding.rv.setAdapter(adapter);
                        binding.refreshLayout.finishRefresh();
                        break;
                    case RefreshType_LoadMore:
                        if (localList.size() == 0) {
                            // Tells the footer there are no further pages, so it stops triggering
                            // onLoadMore.
                            binding.refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                        // Load more appends to the adapter built by an earlier load, or makes one
                        // when no Refresh or Nomal result came.
                        list.addAll(localList);
                        if (adapter == null) {
                            adapter = new CarAdapter(list, getActivity());
                            binding.rv.setAdapter(adapter);
                        }
                        adapter.notifyDataSetChanged();
                        binding.refreshLayout.finishLoadMore();
                        break;
                    case RefreshType_Nomal:
                        // Same as a refresh, but there is no pull header to close.
                        list = localList;
                        adapter = new CarAdapter(list, getActivity());
                        binding.rv.setAdapter(adapter);
                        break;
                }
                // Runs after every load, so the total and carts follow the checked state returned
                // by the server.
                updateCheckedTotal();
            }

            @Override
            protected void onError(ApiException e) {
                // The first load runs behind the home screen, for a logged-out member too, so
                // only a pull says why it failed.
                if (RefreshType != RefreshType_Nomal) {
                    Toasty.error(getActivity(), e.getMsg()).show();
                }
                if (RefreshType == RefreshType_LoadMore) {
                    page--;
                    current = page + "";
                    binding.refreshLayout.finishLoadMore();
                } else {
                    // A failed refresh or first load closes the refresh header.
                    binding.refreshLayout.finishRefresh();
                }
            }
        };
        // Subscribing is what sends the request; the observer's callbacks then run the steps
        // above.
        HttpRxObservable.getObservable(dataManager.cart(App.memberId, current)).subscribe(observer);
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
        // First load; RefreshType is still Nomal here, so the result replaces the list.
        cart();
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.btn:
                // Orders are started only with checked items; carts is filled by updateCheckedTotal
                // after each load or item change.
                if (carts.getRecords().size() == 0) {
                    Toasty.error(getActivity(), "请勾选商品").show();
                    return;
                }
                intent = new Intent(getActivity(), ConfirmOrderActivity.class);
                intent.putExtra("type", "1");
                Bundle bundle = new Bundle();
                // putSerializable requires cart to be Serializable; the whole checked-only
                // snapshot goes to the order screen.
                bundle.putSerializable("cart", carts);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.delete:
                // Clearing asks for confirmation first; only commit calls deleteCar.
                BasePops pops = new BasePops(getActivity(), "确定要清空购物车吗？");
                pops.showPopupWindow();
                pops.setClick(new BasePops.clicke() {
                    @Override
                    public void commit() {
                        deleteCar();
                        pops.dismiss();
                    }

                    @Override
                    public void cacle() {
                        pops.dismiss();
                    }
                });
                break;
        }
    }

    /**
     * Clears the cart of App.memberId on the server. Success switches to the same empty-state
     * views that cart() shows for an empty page 1. Failure is not reported.
     */
    public void deleteCar() {
        HttpRxObserver observer = new HttpRxObserver("deleteCar") {
            @Override
            protected void onStart(Disposable disposable) {
                compositeDisposable.add(disposable);
            }

            @Override
            protected void onSuccess(Object response) {
                binding.nodata.setVisibility(View.VISIBLE);
                binding.refreshLayout.setVisibility(View.GONE);
                binding.views.setVisibility(View.GONE);
                binding.allRl.setVisibility(View.GONE);
                binding.delete.setVisibility(View.GONE);
            }

            @Override
            protected void onError(ApiException e) {
            }
        };
        HttpRxObservable.getObservable(dataManager.deleteCar(App.memberId)).subscribe(observer);
    }

}
