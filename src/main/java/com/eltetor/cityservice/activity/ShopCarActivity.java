/*
 * Shows the signed-in member's shopping cart as a paged list grouped by store, keeps a running
 * total of the checked items, and hands the checked selection to order confirmation. cart()
 * fetches the page named by current, and its success handler either replaces or extends list
 * according to RefreshType, then calls updateCheckedTotal, which rebuilds carts and the price
 * label. Pull-to-refresh, load-more and a change-cart broadcast all drive that same path, while an
 * item broadcast edits list in place with no request. dataManager and compositeDisposable are
 * created in setEvent and must exist before initData calls cart().
 */
package com.eltetor.cityservice.activity;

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
import android.view.View;

import com.eltetor.App;
import com.eltetor.cityservice.R;
import com.eltetor.cityservice.activity.base.BaseActivity;
import com.eltetor.cityservice.adapter.CarAdapter;
import com.eltetor.cityservice.bean.cart;
import com.eltetor.cityservice.databinding.FragmentShopcarBinding;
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

public class ShopCarActivity extends BaseActivity {
    /**
     * 1-based number of the page last requested. Every path that changes it also copies it into
     * current, which is the value cart() actually sends.
     */
    int page = 1;
    /**
     * Chooses how the next cart() reply is merged: 0 replaces the list and adapter without
     * touching the refresh layout, 1 replaces them and ends a pull-refresh, 2 appends and ends a
     * load-more. It starts at 0, so the first load from initData takes the plain replace path.
     */
    int RefreshType = 0;
    final int RefreshType_Refresh = 1;
    final int RefreshType_Nomal = 0;
    final int RefreshType_LoadMore = 2;
    /**
     * Store groups shown by the adapter, each holding its own list of cart lines. The refresh and
     * plain paths swap in a new list object, while load-more and the item broadcast change this
     * one in place.
     */
    List<cart.RecordsBean> list = new ArrayList<>();
    CarAdapter adapter;
    BroadcastReceiver receiver,goodsreceiver;
    FragmentShopcarBinding binding;
    LocalBroadcastManager broadcastManager;
    private CompositeDisposable compositeDisposable;
    private DataManager dataManager;
    String current;
    @Override
    protected void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.fragment_shopcar,null);


    }

    @Override
    protected void initData() {
        // RefreshType is still 0 here, so the reply replaces list. It needs dataManager and
        // compositeDisposable from setEvent.
        cart();
    }

    @Override
    protected void setEvent() {
        binding.noticeContentBackRl.setVisibility(View.VISIBLE);
        // Both buttons route to onClick in this activity, which dispatches on the view id.
        binding.btn.setOnClickListener(this);
        binding.delete.setOnClickListener(this);
        current="1";
        dataManager = new DataManager(this);
        compositeDisposable = new CompositeDisposable();
        setRycv();
        OnRefreshListener();

        // 注册广播实例化
        broadcastManager = LocalBroadcastManager.getInstance(this);
        IntentFilter filter = new IntentFilter();
        filter.addAction(BoradcastType.changeCar);
        IntentFilter goodsfilter = new IntentFilter();
        goodsfilter.addAction(BoradcastType.changeCarGoods);
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // A changeCar broadcast restarts from page 1 as a pull-refresh, so the reply
                // replaces the whole list and ends the refresh.
                page = 1;
                RefreshType=RefreshType_Refresh;
                current=""+page;
                cart();
            }
        };

        goodsreceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // A changeCarGoods broadcast updates one cart line locally. All extras are decimal
                // strings: tag indexes the store in list, position indexes the line in that store,
                // num is the new buy count and isCheckd the new checked flag, where 1 means
                // checked. A missing or non-numeric extra makes parseInt throw. Example: tag "0",
                // position "2", num "3" and isCheckd "1" set the third line of the first store to
                // 3 units, checked.
                cart.RecordsBean re = new cart.RecordsBean();
                cart.RecordsBean.ShoppingCartsBean chil = new cart.RecordsBean.ShoppingCartsBean();
                // The fresh objects created above are replaced by the ones already stored in list,
                // so these setters change the stored line directly, and the set calls below put
                // the same objects back.
                chil = list.get(Integer.parseInt(intent.getStringExtra("tag"))).getShoppingCarts().get(Integer.parseInt(intent.getStringExtra("position")));
                chil.setBuyNum(Integer.parseInt(intent.getStringExtra("num")));
                chil.setIsChecked(Integer.parseInt(intent.getStringExtra("isCheckd")));
                List<cart.RecordsBean.ShoppingCartsBean> li = new ArrayList<>();
                li=list.get(Integer.parseInt(intent.getStringExtra("tag"))).getShoppingCarts();
                li.set(Integer.parseInt(intent.getStringExtra("position")),chil);

                re=list.get(Integer.parseInt(intent.getStringExtra("tag")));
                re.setShoppingCarts(li);
                list.set(Integer.parseInt(intent.getStringExtra("tag")),re);
                // The adapter holds this same list object, so a full notify redraws the edited
                // line. The total is then recomputed because the count or the checked state
                // changed.
                adapter.notifyDataSetChanged();

                updateCheckedTotal();
            }
        };

        // Both receivers use LocalBroadcastManager, so only broadcasts sent through that manager
        // inside this process reach them. onDestroy removes them again.
        broadcastManager.registerReceiver(receiver, filter);
        broadcastManager.registerReceiver(goodsreceiver, goodsfilter);
    }

    /**
     * 注销广播
     */
    private void unregister(BroadcastReceiver receiver) {
        // The null check avoids unregistering a receiver that setEvent never created.
        if (receiver != null){
            broadcastManager.unregisterReceiver(receiver);
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        unregister(receiver);
        unregister(goodsreceiver);
    }
    private void  setRycv(){
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        binding.rv. setLayoutManager(linearLayoutManager);//  设置线性布局
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    }


    private void OnRefreshListener() {
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Going back to page 1 as a refresh makes the reply replace list instead of
                // appending to it.
                page=1;
                RefreshType=RefreshType_Refresh;
                current=""+page;
                cart();
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

                // page is raised before the request and rolled back if it fails.
                RefreshType=RefreshType_LoadMore;
                page++;
                current=""+page;
                cart();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

            }
        });

    }
    private void updateCheckedTotal(){
        // Walks every store and line in list. For each line whose isChecked is 1 it adds buyNum
        // times price to price, and it copies each store that has at least one checked line into
        // carts, keeping only its checked lines. Example: a store with a checked line of 2 at 9.9
        // and an unchecked line adds only 2 × 9.9 to the total and enters carts with that one
        // line. A store with nothing checked is left out.
        List<cart.RecordsBean> ret = new ArrayList<>();

        // The sum is kept as a decimal string through BigDecimalUtils. It starts at "0", so a cart
        // with nothing checked shows ￥0.
        String price = "0";
        for (int i = 0; i < list.size(); i++) {
            cart.RecordsBean re = new cart.RecordsBean();
            List<cart.RecordsBean.ShoppingCartsBean> li = new ArrayList<>();
            for (int j = 0; j < list.get(i).getShoppingCarts().size(); j++) {
                if (list.get(i).getShoppingCarts().get(j).getIsChecked() == 1) {
                    li.add(list.get(i).getShoppingCarts().get(j));
                    price = BigDecimalUtils.add(price, BigDecimalUtils.mul("" + list.get(i).getShoppingCarts().get(j).getBuyNum(), "" + list.get(i).getShoppingCarts().get(j).getPrice(), 2), 2);
                }
            }
            if (li.size() > 0) {
                re.setShoppingCarts(li);
                re.setStoreName(list.get(i).getStoreName());
                re.setStoreId(list.get(i).getStoreId());
                re.setReceiptProbability(list.get(i).getReceiptProbability());
                re.setPraiseProbability(list.get(i).getPraiseProbability());
                re.setDateDescList(list.get(i).getDateDescList());
                re.setTotle(list.get(i).getTotle());
            }
            if(li.size() > 0){// 只把有勾选商品的店铺传给确认订单
                ret.add(re);
            }
        }

        // carts and the price label are set together here, so the order button reads the selection
        // behind the total on screen.
        carts.setRecords(ret);

        binding.price.setText("￥" + price);
    }
    /**
     * The last selection computed by updateCheckedTotal. The order button reads it.
     */
    cart carts=new cart();
    /**
     * Requests page current for App.memberId. The handlers below read RefreshType when the reply
     * arrives, so callers set it before calling.
     */
    public void cart() {
        HttpRxObserver response = new HttpRxObserver("cart") {
            @Override
            protected void onStart(Disposable disposable) {
                compositeDisposable.add(disposable);
            }

            @Override
            protected void onSuccess(Object response) {
                Log.e("responses",response.toString());
                List<cart.RecordsBean> li = new ArrayList<>();
                cart bean = new Gson().fromJson(response.toString(), cart.class);
                li=bean.getRecords();

                // Only an empty first page counts as an empty cart: the no-data view is shown and
                // the list, summary bar and clear button are hidden. Any other reply shows them
                // again.
                if(bean.getCurrent()==1&&bean.getTotal()==0) {
                    binding.nodata.setVisibility(View.VISIBLE);
                    binding.refreshLayout.setVisibility(View.GONE);
                    binding.views.setVisibility(View.GONE);
                    binding.allRl.setVisibility(View.GONE);
                    binding.delete.setVisibility(View.GONE);
                }else{
                    binding.nodata.setVisibility(View.GONE);
                    binding.refreshLayout.setVisibility(View.VISIBLE);
                    binding.views.setVisibility(View.VISIBLE);
                    binding.allRl.setVisibility(View.VISIBLE);
                    binding.delete.setVisibility(View.VISIBLE);
                }
                switch (RefreshType) {
                    //下拉刷新
                    case RefreshType_Refresh:
                    {
                        // A refresh drops every loaded page: list becomes the new page and a new
                        // adapter is bound to it.
                        list = li;
                        adapter = new CarAdapter(list ,ShopCarActivity.this);
                        binding.rv.setAdapter(adapter);
                        binding.refreshLayout.finishRefresh();
                        break;
                    }
                    //上拉加载
                    case RefreshType_LoadMore:
                    {
                        // An empty page tells the refresh layout that there is nothing more to
                        // load.
                        if (li.size() == 0){
                            binding.refreshLayout.finishLoadMoreWithNoMoreData();
                        }

                        // Appending to the list the adapter already holds lets one notify show the
                        // new stores. An adapter is created only if none exists yet.
                        list.addAll(li);
                        if (adapter == null) {
                            adapter = new CarAdapter(list ,ShopCarActivity.this);
                            binding.rv.setAdapter(adapter);
                        }
                        adapter.notifyDataSetChanged();
                        binding.refreshLayout.finishLoadMore();
                        break;
                    }
                    case RefreshType_Nomal:
                    {
                        // Plain load, as from initData: the same replace as a refresh, but with no
                        // refresh animation to end.
                        list = li;
                        adapter = new CarAdapter(list ,ShopCarActivity.this);
                        binding.rv.setAdapter(adapter);
                        break;
                    }
                }
                // Each reply recomputes the total and carts from the new list, whichever case ran.
                updateCheckedTotal();

            }

            @Override
            protected void onError(ApiException e) {
                Toasty.error(ShopCarActivity.this, e.getMsg()).show();
                // A failed load-more undoes the page increment from onLoadMore, so the next
                // attempt asks for the same page. Any other failure only ends the refresh
                // animation.
                if (RefreshType == RefreshType_LoadMore) {
                    page--;
                    current = "" + page;
                    binding.refreshLayout.finishLoadMore();
                } else {
                    binding.refreshLayout.finishRefresh();
                }
            }
        };
        HttpRxObservable.getObservable(dataManager.cart(App.memberId, current))
                .subscribe(response);
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.notice_content_back_rl:
                finish();
                break;
            case R.id.btn:
                // carts only holds stores with a checked line, so an empty selection shows a
                // prompt instead of opening the order screen.
                if(carts.getRecords().size()==0){
                    Toasty.error(this,"请勾选商品").show();
                }else {
                    // ConfirmOrderActivity gets type "1" and the selection as the Serializable
                    // extra "cart".
                    Intent intent2 = new Intent(this, ConfirmOrderActivity.class);
                    intent2.putExtra("type","1");
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("cart",carts);
                    intent2.putExtras(bundle);
                    startActivity(intent2);
                }
                break;
            case R.id.delete:
                // Clearing the cart asks for confirmation first. commit sends the request and
                // closes the popup, and cacle only closes it.
                BasePops pops = new BasePops(ShopCarActivity.this,"确定要清空购物车吗？");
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
     * Clears the whole cart for App.memberId on the server. Success switches to the same
     * empty-state views that cart() shows for an empty first page, and list, adapter and carts
     * keep their contents. onError does nothing, so a failed clear leaves the screen unchanged.
     */
    public void deleteCar() {
        HttpRxObserver response = new HttpRxObserver("deleteCar") {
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
        HttpRxObservable.getObservable(dataManager.deleteCar(App.memberId))
                .subscribe(response);
    }
}
