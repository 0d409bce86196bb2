/*
 * Lists the stores for one service area, chosen by the "id" extra, with one tab per second-level
 * category, sort buttons and paging. initData sets the title and asks for the categories. Their
 * reply builds the tabs, wires the refresh listeners and loads page 1 of the first category. Tab
 * switches, sort clicks, pull to refresh and load more set categoryId, orderKey, page, current and
 * RefreshType, then call getStoreListByCategoryId, whose reply uses RefreshType to replace or
 * extend list. dataManager and compositeDisposable come from setEvent, so setEvent must run before
 * initData.
 */
package com.eltetor.cityservice.activity;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;

import com.eltetor.cityservice.R;
import com.eltetor.cityservice.activity.base.BaseActivity;
import com.eltetor.cityservice.adapter.StoreListAdapter;
import com.eltetor.cityservice.bean.GetStoreList;
import com.eltetor.cityservice.bean.HomeServiceCategoryBean;
import com.eltetor.cityservice.databinding.ActivityClassfiyContentBinding;
import com.eltetor.cityservice.network.DataManager;
import com.eltetor.cityservice.network.exception.ApiException;
import com.eltetor.cityservice.network.observe.HttpRxObservable;
import com.eltetor.cityservice.network.observe.HttpRxObserver;
import com.eltetor.util.ConstantValues;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import es.dmoral.toasty.Toasty;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class ClassfiyContentActivity extends BaseActivity {

    ActivityClassfiyContentBinding binding;
    /**
     * Service area id from the intent; it picks the title and is the argument of the category
     * request.
     */
    String id;
    /**
     * Page number as a string, the form the store request takes; every change to page is copied
     * into it.
     */
    String current;
    private CompositeDisposable compositeDisposable;
    private DataManager dataManager;
    /**
     * Categories in tab order, so a tab position indexes straight into this list; null until the
     * category reply arrives.
     */
    LinkedList<HomeServiceCategoryBean> result;
    String categoryId;
    /**
     * Sort key sent with each store request: "default", "distance" or "startLevel", set by the
     * three sort buttons.
     */
    String orderKey;
    int page = 1;
    /**
     * Tells the store reply what to do with the rows. Nomal (the initial 0, for the first load)
     * and Refresh replace list; LoadMore appends to it.
     */
    int RefreshType = 0;
    final int RefreshType_Refresh = 1;
    final int RefreshType_Nomal = 0;
    final int RefreshType_LoadMore = 2;
    StoreListAdapter adapter;
    /**
     * Rows shown by adapter. The first load or a refresh replaces this with the server's list, so
     * later appends go to that list.
     */
    List<GetStoreList.RecordsBean> list = new ArrayList<>();


    @Override
    protected void initView() {
        binding =
                DataBindingUtil.setContentView(this, R.layout.activity_classfiy_content, null);
    }

    @Override
    protected void setEvent() {
        orderKey = "default";
        current = "1";
        dataManager = new DataManager(this);
        compositeDisposable = new CompositeDisposable();
        binding.tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Ignores tab events before the categories arrive. A switch starts again at page 1
                // of the new category and clears the no-more-data state left by the old one.
                if (result!=null) {
                    binding.refreshLayout.resetNoMoreData();
                    categoryId = result.get(tab.getPosition()).getCategoryId();
                    page = 1;
                    RefreshType = RefreshType_Refresh;
                    current = "" + page;
                    getStoreListByCategoryId();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    protected void initData() {
        id = getIntent().getStringExtra("id");
        // Ids "1" to "5" each set a fixed title; any other id keeps the layout's own title.
        switch (id) {
            case "1":
                binding.title.setText("便民超市");
                break;
            case "2":
                binding.title.setText("衣物洗护");
                break;
            case "3":
                binding.title.setText("医疗陪护");
                break;
            case "4":
                binding.title.setText("上门维修");
                break;
            case "5":
                binding.title.setText("家电清洗");
                break;
        }
        getHomeServiceCategoryTwo();
    }

    /**
     * Called only after the categories load, so pull and load more cannot fire while categoryId is
     * unset.
     */
    private void OnRefreshListener() {
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull to refresh goes back to page 1 and tells the reply to replace the list and
                // end the refresh animation.
                page = 1;
                RefreshType = RefreshType_Refresh;
                current = "" + page;
                getStoreListByCategoryId();
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // page is raised before the request so that current names the next page, e.g. page
                // 2 becomes 3 and current "3"; onError lowers it again if the call fails.
                RefreshType = RefreshType_LoadMore;
                page++;
                current = "" + page;
                getStoreListByCategoryId();
            }
        });
    }

    private void setRycv() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        binding.rv.setLayoutManager(linearLayoutManager);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    }

    /**
     * 获取社区服务二级分类列表
     */
    public void getHomeServiceCategoryTwo() {
        HttpRxObserver httpRxObserver = new HttpRxObserver("getHomeServiceCategoryTwo") {
            @Override
            protected void onStart(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            protected void onSuccess(Object response) {
                Log.e("response", response.toString());
                // LinkedList matches the declared type of the result field.
                Type type = new TypeToken<LinkedList<HomeServiceCategoryBean>>() {
                }.getType();
                Gson gson = new Gson();
                result = gson.fromJson(response.toString(), type);
                List<String> titles = new ArrayList<>();
                for (HomeServiceCategoryBean homeServiceCategoryBean : result) {
                    titles.add(homeServiceCategoryBean.getCategoryName());
                }
                // Tabs are added first and labelled in a second pass, one per category in reply
                // order, so tab i shows result.get(i).
                for (int i = 0; i < titles.size(); i++) {
                    binding.tab.addTab(binding.tab.newTab());
                }
                for (int i = 0; i < titles.size(); i++) {
                    binding.tab.getTabAt(i).setText(titles.get(i));
                }

                setRycv();
                // The first category is the default. With no category there are no stores to ask
                // for.
                if (result.isEmpty()) {
                    return;
                }
                categoryId = result.get(0).getCategoryId();

                OnRefreshListener();

                // RefreshType is still Nomal (0) here unless a tab event changed it, so the first
                // page replaces list.
                getStoreListByCategoryId();

            }

            @Override
            protected void onError(ApiException e) {

            }
        };

        Observable observable = dataManager.getHomeServiceCategoryTwo(id);
        HttpRxObservable.getObservable(observable).subscribe(httpRxObserver);

    }

    /**
     * 获取二级分类下店铺列表
     */
    public void getStoreListByCategoryId() {
        HttpRxObserver httpRxObserver = new HttpRxObserver("getStoreListByCategoryId") {
            @Override
            protected void onStart(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            protected void onSuccess(Object response) {
                Gson gson = new Gson();
                GetStoreList getStoreList = gson.fromJson(response.toString(), GetStoreList.class);
                final List<GetStoreList.RecordsBean> result = getStoreList.getRecords();
                // current and total come from the reply itself, so the empty view shows only when
                // the first page reports zero stores; an empty later page leaves the list visible.
                if (getStoreList.getCurrent()==1 && getStoreList.getTotal()==0){
                    binding.nodata.setVisibility(View.VISIBLE);
                    binding.refreshLayout.setVisibility(View.GONE);
                }else {
                    binding.nodata.setVisibility(View.GONE);
                    binding.refreshLayout.setVisibility(View.VISIBLE);
                }
                switch (RefreshType) {
                    case RefreshType_Nomal:
                        list = result;
                        adapter = new StoreListAdapter(list, ClassfiyContentActivity.this);
                        binding.rv.setAdapter(adapter);
                        break;
                    case RefreshType_Refresh:
                        list = result;
                        adapter = new StoreListAdapter(list, ClassfiyContentActivity.this);
                        binding.rv.setAdapter(adapter);
                        binding.refreshLayout.finishRefresh();
                        break;
                    case RefreshType_LoadMore:
                        // An empty page marks the end so load more stops firing. addAll of nothing
                        // leaves list unchanged, and finishLoadMore below still closes the
                        // spinner.
                        if (result.size() == 0) {
                            binding.refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                        list.addAll(result);
                        // adapter is null if load more runs before any replace pass has built one;
                        // in that case one is made around list.
                        if (adapter == null) {
                            adapter = new StoreListAdapter(list, ClassfiyContentActivity.this);
                            binding.rv.setAdapter(adapter);
                        }
                        adapter.notifyDataSetChanged();
                        binding.refreshLayout.finishLoadMore();
                        break;
                }

            }

            @Override
            protected void onError(ApiException e) {
                // Shows the server message. A failed load more undoes its page step, e.g. a failed
                // page 3 sets page back to 2 and current to "2", so the next pull asks for page 3
                // again. Other modes just end the refresh.
                Toasty.error(ClassfiyContentActivity.this, e.getMsg()).show();
                if (RefreshType == RefreshType_LoadMore) {
                    page--;
                    current = "" + page;
                    binding.refreshLayout.finishLoadMore();
                } else {
                    binding.refreshLayout.finishRefresh();
                }
            }
        };

        // Sends the category, the stored lat and lng, the page string and the sort key.
        Observable observable = dataManager.getStoreListByCategoryId(categoryId, ConstantValues.lat, ConstantValues.lng, current, orderKey);
        HttpRxObservable.getObservable(observable).subscribe(httpRxObserver);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            // Each sort button resets to page 1 in Refresh mode, clears no-more-data, colours its
            // own label red and the other two grey, then reloads.
            case R.id.moren_rl:
                orderKey = "default";
                page = 1;
                binding.refreshLayout.resetNoMoreData();
                RefreshType = RefreshType_Refresh;
                current = "" + page;
                binding.pingfenImg.setImageResource(R.mipmap.gary_down);
                binding.pingfenTv.setTextColor(getResources().getColor(R.color.gary6));
                binding.morenTv.setTextColor(getResources().getColor(R.color.colorRed));
                binding.juliTv.setTextColor(getResources().getColor(R.color.gary6));
                binding.juliImg.setImageResource(R.mipmap.gary_down);
                getStoreListByCategoryId();
                break;
            case R.id.juli_rl:
                // Distance sort; same reset as the default button, with its arrow shown red.
                orderKey = "distance";
                page = 1;
                RefreshType = RefreshType_Refresh;
                current = "" + page;
                binding.refreshLayout.resetNoMoreData();
                binding.juliImg.setImageResource(R.mipmap.sort_red);
                binding.juliTv.setTextColor(getResources().getColor(R.color.colorRed));
                binding.morenTv.setTextColor(getResources().getColor(R.color.gary6));
                binding.pingfenTv.setTextColor(getResources().getColor(R.color.gary6));
                binding.pingfenImg.setImageResource(R.mipmap.gary_down);
                getStoreListByCategoryId();
                break;
            case R.id.pingfen_rl:
                // Rating sort, sent as "startLevel"; same reset as the other buttons.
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
                getStoreListByCategoryId();
                break;
            default:
                break;
        }
    }
}
