/*
 * Shows a paged, sortable list of stores for one category, taken from the "categoryId" intent
 * extra. setEvent sets the title, the list layout and the refresh listeners, and initData sends
 * the first request. Pull-to-refresh, load-more and the three sort tabs only change page, current,
 * orderKey and RefreshType, then call getHaveVoucherStoreList. Its observer reads RefreshType to
 * decide whether to replace the list and adapter or to append to them.
 */
package com.eltetor.cityservice.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.eltetor.cityservice.R;
import com.eltetor.cityservice.activity.base.BaseActivity;
import com.eltetor.cityservice.adapter.ItemTabAdapter;
import com.eltetor.cityservice.bean.getHaveVoucherStoreList;
import com.eltetor.cityservice.databinding.ActivityDiscountinfoBinding;
import com.eltetor.cityservice.network.DataManager;
import com.eltetor.cityservice.network.exception.ApiException;
import com.eltetor.cityservice.network.observe.HttpRxObservable;
import com.eltetor.cityservice.network.observe.HttpRxObserver;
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

public class DiscountInfoActivity extends BaseActivity {


    /**
     * Set in initView and read by every other method, so initView must run before setEvent and
     * before any request.
     */
    ActivityDiscountinfoBinding binding;
    String categoryId;
    /**
     * current is page as a string and is the value the request sends. Each path that changes page
     * writes current right after, so the two stay equal.
     */
    String orderKey, current;

    private CompositeDisposable compositeDisposable;
    private DataManager dataManager;
    int page = 1;
    /**
     * Starts at RefreshType_Nomal, so the first response (from initData) builds the adapter. After
     * that, the listeners and sort tabs set it only to refresh or load-more.
     */
    int RefreshType = 0;
    final int RefreshType_Refresh = 1;
    final int RefreshType_Nomal = 0;
    final int RefreshType_LoadMore = 2;
    /**
     * Rows shown by the adapter. Item clicks index into it by position, so it must hold the same
     * rows in the same order as the adapter.
     */
    List<getHaveVoucherStoreList.RecordsBean> list = new ArrayList<>();//数据

    ItemTabAdapter adapter;

    @Override
    protected void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_discountinfo, null);
    }

    @Override
    protected void setEvent() {
        orderKey = "default";
        current = "1";


        categoryId = getIntent().getStringExtra("categoryId");
        // Ids other than these four leave the layout's own title text.
        switch (categoryId) {
            case "3":
                binding.title.setText("旅游景点");
                break;
            case "2":
                binding.title.setText("餐饮信息");
                break;
            case "4":
                binding.title.setText("酒店民宿");
                break;
            case "5":
                binding.title.setText("租车");
                break;

        }
        dataManager = new DataManager(this);
        compositeDisposable = new CompositeDisposable();


        setRycv();

        OnRefreshListener();
    }

    @Override
    protected void initData() {
        getHaveVoucherStoreList();
    }

    private void OnRefreshListener() {
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh always restarts from page 1.
                page = 1;
                RefreshType = RefreshType_Refresh;
                current = page + "";
                getHaveVoucherStoreList();
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: on page 2, load-more asks for page 3. If that request fails, onError
                // lowers page back to 2, so the next pull asks for page 3 again.
                RefreshType = RefreshType_LoadMore;
                page++;
                current = "" + page;
                getHaveVoucherStoreList();
            }

            // Left empty because the pull-to-refresh listener set just above handles refresh.
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
            }
        });
    }


    public void getHaveVoucherStoreList() {
        HttpRxObserver<Object> httpRxObserver
                = new HttpRxObserver<Object>("getHaveVoucherStoreList") {
            @Override
            protected void onStart(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            protected void onError(ApiException e) {
                Toasty.error(DiscountInfoActivity.this, e.getMsg()).show();
                // Stops whichever spinner RefreshType says is running; a failed first load falls
                // into the else branch.
                if (RefreshType == RefreshType_LoadMore) {
                    page--;
                    current = page + "";
                    binding.refreshLayout.finishLoadMore();
                } else {
                    binding.refreshLayout.finishRefresh();
                }
            }

            @Override
            protected void onSuccess(Object response) {
                Gson gson = new Gson();
                // The observer hands back an untyped Object, so its string form is parsed again
                // into the page bean.
                getHaveVoucherStoreList bean = gson.fromJson(response.toString(), getHaveVoucherStoreList.class);
                List<getHaveVoucherStoreList.RecordsBean> records = bean.getRecords();
                // Only an empty first page counts as no data, and then the placeholder replaces
                // the whole refresh layout. An empty later page keeps the list and is handled in
                // the load-more branch.
                if (bean.getCurrent() == 1 && bean.getTotal() == 0) {
                    binding.nodata.setVisibility(View.VISIBLE);
                    binding.refreshLayout.setVisibility(View.GONE);
                } else {
                    binding.nodata.setVisibility(View.GONE);
                    binding.refreshLayout.setVisibility(View.VISIBLE);
                }
                switch (RefreshType) {
                    // Normal and refresh both replace list with the new page and build a fresh
                    // adapter; refresh also stops the pull spinner.
                    case RefreshType_Nomal:
                        list = records;
                        adapter = new ItemTabAdapter(list, DiscountInfoActivity.this);
                        binding.rv.setAdapter(adapter);
                        break;
                    case RefreshType_Refresh:
                        list = records;
                        adapter = new ItemTabAdapter(list, DiscountInfoActivity.this);
                        binding.rv.setAdapter(adapter);
                        binding.refreshLayout.finishRefresh();
                        break;
                    case RefreshType_LoadMore:
                        // An empty page marks the end, so the footer stops offering more.
                        // resetNoMoreData in onClick clears that mark when a sort tab restarts
                        // paging.
                        if (records.size() == 0) {
                            binding.refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                        list.addAll(records);
                        // Covers a load-more response that arrives before any adapter exists.
                        if (adapter == null) {
                            adapter = new ItemTabAdapter(list, DiscountInfoActivity.this);
                            binding.rv.setAdapter(adapter);
                        }
                        adapter.notifyDataSetChanged();
                        binding.refreshLayout.finishLoadMore();
                        break;
                }
                // Set after each response because the normal and refresh branches replace the
                // adapter. position indexes into list to get the store id passed on as "id".
                adapter.setOnItemClickListener(new ItemTabAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        Intent intent=new Intent(DiscountInfoActivity.this, ShopDiscountActivity.class);
                        intent.putExtra("id",list.get(position).getStoreId());
                        startActivity(intent);
                    }
                });

            }
        };
        // Location comes from ConstantValues. The page and sort key are the current and orderKey
        // fields as they stand when the call is made.
        HttpRxObservable.getObservable(dataManager.getHaveVoucherStoreList(categoryId, ConstantValues.lat
                , ConstantValues.lng, current, orderKey, "0")).subscribe(httpRxObserver);

    }

    private void setRycv() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        binding.rv.setLayoutManager(linearLayoutManager);
        // Makes the list vertical; setting the orientation after attaching the manager still
        // applies it.
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            // Each sort tab sets its key, restarts at page 1 as a refresh and clears the
            // no-more-data mark. It then colours its own text red and the other tabs grey, and
            // reloads.
            case R.id.juli_rl:
                orderKey = "distance";
                page = 1;
                RefreshType = RefreshType_Refresh;

                binding.refreshLayout.resetNoMoreData();
                current = "" + page;
                binding.juliImg.setImageResource(R.mipmap.sort_red);
                binding.juliTv.setTextColor(getResources().getColor(R.color.colorRed));
                binding.morenTv.setTextColor(getResources().getColor(R.color.gary6));
                binding.pingfenTv.setTextColor(getResources().getColor(R.color.gary6));
                binding.pingfenImg.setImageResource(R.mipmap.gary_down);
                getHaveVoucherStoreList();
                break;
            // Back to the "default" key, the same one setEvent starts with.
            case R.id.moren_rl:
                orderKey = "default";
                page = 1;
                RefreshType = RefreshType_Refresh;

                binding.refreshLayout.resetNoMoreData();
                current = "" + page;
                binding.pingfenImg.setImageResource(R.mipmap.gary_down);
                binding.pingfenTv.setTextColor(getResources().getColor(R.color.gary6));
                binding.morenTv.setTextColor(getResources().getColor(R.color.colorRed));
                binding.juliTv.setTextColor(getResources().getColor(R.color.gary6));
                binding.juliImg.setImageResource(R.mipmap.gary_down);
                getHaveVoucherStoreList();
                break;
            // Sorts by the "startLevel" key.
            case R.id.pingfen_rl:
                orderKey = "startLevel";
                page = 1;
                RefreshType = RefreshType_Refresh;

                binding.refreshLayout.resetNoMoreData();
                current = "" + page;
                binding.pingfenImg.setImageResource(R.mipmap.sort_red);
                binding.pingfenTv.setTextColor(getResources().getColor(R.color.colorRed));
                binding.morenTv.setTextColor(getResources().getColor(R.color.gary6));
                binding.juliTv.setTextColor(getResources().getColor(R.color.gary6));
                binding.juliImg.setImageResource(R.mipmap.gary_down);
                getHaveVoucherStoreList();
                break;
        }
    }
}
