/*
 * Shows the stores of a category as a paged list. It first fetches the categories, makes one tab
 * per category and loads page 1 of the first one. A tab switch, pull-to-refresh, load-more or a
 * sort header then sets the shared fields `page`, `current`, `RefreshType`, `orderKey` and
 * `categoryId` before calling `getStoreListByCategoryId`. Its success callback reads `RefreshType`
 * when the response arrives and decides from it whether to replace the list or append to it.
 * `dataManager` and `compositeDisposable` must already be created by `setEvent` before any request
 * runs.
 */
package com.eltetor.cityservice.fragment;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.eltetor.cityservice.R;
import com.eltetor.cityservice.adapter.StoreListAdapter;
import com.eltetor.cityservice.bean.GetStoreList;
import com.eltetor.cityservice.bean.HomeServiceCategoryBean;
import com.eltetor.cityservice.databinding.ActivityClassfiyContentBinding;
import com.eltetor.cityservice.fragment.base.BaseFragment;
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

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class ClassfiyContentFragment extends BaseFragment {

    ActivityClassfiyContentBinding binding;

    private DataManager dataManager;

    private CompositeDisposable compositeDisposable;
    /**
     * Sent as the parameter of the category request; it is never changed here.
     */
    String id = "1";
    LinkedList<HomeServiceCategoryBean> result;
    /**
     * `current` always carries this value as a string, because the store request takes it as text.
     */
    int page = 1; //当前页
    /**
     * Starts as `RefreshType_Nomal`, so the first store load after the categories arrive installs
     * a new adapter without finishing a refresh.
     */
    int RefreshType = 0;
    final int RefreshType_Refresh = 1;
    final int RefreshType_Nomal = 0;
    final int RefreshType_LoadMore = 2;
    /**
     * Replaced with the server's records on a normal load or refresh, and extended on load-more.
     */
    List<GetStoreList.RecordsBean> list = new ArrayList<>();

    String categoryId; //当前分类id
    String current;//第几页
    String orderKey;//排序

    @Override
    protected View setLayout( LayoutInflater inflater, ViewGroup container) {
        binding = DataBindingUtil.inflate(inflater, R.layout.activity_classfiy_content, container, false);
        return binding.getRoot();
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void setEvent() {

        // Defaults for the first store request: default ordering, page "1".
        orderKey = "default";
        current = "1";
        dataManager = new DataManager(getActivity());
        compositeDisposable = new CompositeDisposable();
        // The back button in the shared layout is not used by this fragment.
        binding.back.setVisibility(View.GONE);

        binding.tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // `result` is null until the categories have loaded, so no tab position can map to
                // a category before then.
                if (result != null) {
                    // Clears any "no more data" state left by the previous category, so load-more
                    // works again.
                    binding.refreshLayout.resetNoMoreData();
                    // Tab positions follow the order of `result`, because the tabs were created by
                    // walking that list.
                    categoryId = result.get(tab.getPosition()).getCategoryId();
                    page = 1;
                    RefreshType = RefreshType_Refresh;
                    current = page + "";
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
        binding.title.setText("便民超市");
        // Store loading is started from inside this request's callback once a category id exists.
        getHomeServiceCategoryTwo();

    }

    private void OnRefreshListener() {
        // Refresh restarts at page 1 and replaces the list.
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                //刷新
                page = 1;
                RefreshType = RefreshType_Refresh;
                current = page + "";
                getStoreListByCategoryId();

            }
        });

        // Only `onLoadMore` does anything here; refresh is handled by the listener registered
        // above.
        binding.refreshLayout.setOnLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                RefreshType = RefreshType_LoadMore;
                // The page moves forward before the request, and `onError` moves it back. For
                // example, page 2 becomes 3 and "3" is sent; on failure it returns to 2.
                page += 1;
                current = page + "";
                //加载更多
                getStoreListByCategoryId();
            }
        });
    }

    private void setRycv() {

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        binding.rv.setLayoutManager(layoutManager);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);


    }

    /**
     * 获取分类table
     */
    public void getHomeServiceCategoryTwo() {

        HttpRxObserver baseObserver = new HttpRxObserver("getHomeServiceCategoryTwo") {
            @Override
            protected void onStart(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            protected void onSuccess(Object response) {
                Log.e("response", response.toString());

                // The `TypeToken` keeps the generic element type, so Gson builds
                // `HomeServiceCategoryBean` objects instead of maps.
                Type listType = new TypeToken<LinkedList<HomeServiceCategoryBean>>() {
                }.getType();
                Gson gson = new Gson();
                result = gson.fromJson(response.toString(), listType);

                List<String> list = new ArrayList<>();
                for (HomeServiceCategoryBean bean : result) {
                    list.add(bean.getCategoryName());
                }

                // All tabs are added first, and only then labelled through `getTabAt`, which needs
                // them to exist.
                for (int i = 0; i < list.size(); i++) {
                    binding.tab.addTab(binding.tab.newTab());
                }

                for (int i = 0; i < list.size(); i++) {
                    binding.tab.getTabAt(i).setText(list.get(i));
                }
                setRycv();
                // The first category becomes the default before the initial store load.
                categoryId = result.get(0).getCategoryId();

                // The listeners are registered only now, so a refresh or load-more cannot run
                // before `categoryId` is set.
                OnRefreshListener();

                getStoreListByCategoryId();
            }

            @Override
            protected void onError(ApiException e) {
                Toasty.error(getActivity(), e.getMsg()).show();
            }
        };
        HttpRxObservable.getObservable(dataManager.getHomeServiceCategoryTwo(id)).subscribe(baseObserver);
    }

    /**
     * 根据分类id和经纬度获取商家列表
     */
    public void getStoreListByCategoryId() {

        // The callbacks read the shared fields when the response arrives, not when the request was
        // made.
        HttpRxObserver baseObserver = new HttpRxObserver("getStoreListByCategoryId") {
            @Override
            protected void onStart(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            protected void onSuccess(Object response) {
                Gson gson = new Gson();
                GetStoreList data = gson.fromJson(response.toString(), GetStoreList.class);

                List<GetStoreList.RecordsBean> records = data.getRecords();


                // The empty view appears only when page 1 reports a total of zero. An empty later
                // page leaves the list visible and instead ends load-more.
                if (data.getCurrent() == 1 && data.getTotal() == 0) {
                    binding.nodata.setVisibility(View.VISIBLE);
                    binding.refreshLayout.setVisibility(View.GONE);
                } else {
                    binding.nodata.setVisibility(View.GONE);
                    binding.refreshLayout.setVisibility(View.VISIBLE);
                }

                switch (RefreshType) {
                    case RefreshType_Nomal:
                        // A fresh adapter is built around the new records, which also drops any
                        // earlier pages.
                        list = records;
                        adapter = new StoreListAdapter(list, getActivity());
                        binding.rv.setAdapter(adapter);
                        break;
                    case RefreshType_Refresh:
                        list = records;
                        adapter = new StoreListAdapter(list, getActivity());
                        binding.rv.setAdapter(adapter);
                        binding.refreshLayout.finishRefresh();
                        break;
                    case RefreshType_LoadMore:
                        if (records.size() == 0) {
                            binding.refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                        // Appends to list, the one passed to the current adapter (made here if no
                        // earlier page answered), then refreshes that adapter.
                        list.addAll(records);
                        // Covers a load-more that arrives before any normal load or refresh has
                        // created an adapter.
                        if (adapter == null) {
                            adapter = new StoreListAdapter(list, getActivity());
                            binding.rv.setAdapter(adapter);
                        }
                        adapter.notifyDataSetChanged();
                        binding.refreshLayout.finishLoadMore();
                        break;
                    default:
                }

            }

            @Override
            protected void onError(ApiException e) {
                Toasty.error(getActivity(), e.getMsg()).show();
                // Undoes the page increment from `onLoadMore`, so the next attempt asks for the
                // same page again.
                if (RefreshType == RefreshType_LoadMore) {
                    page--;
                    current = page + "";
                    binding.refreshLayout.finishLoadMore();
                } else {
                    binding.refreshLayout.finishRefresh();
                }
            }
        };

        // Latitude and longitude are read from static values in `ConstantValues` on each request.
        HttpRxObservable.getObservable(dataManager.getStoreListByCategoryId(categoryId, ConstantValues.lat, ConstantValues.lng, current, orderKey)).subscribe(baseObserver);
    }

    StoreListAdapter adapter;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing cancels the pending requests added in each `onStart`, so their callbacks do
        // not touch the binding after the fragment is destroyed.
        compositeDisposable.dispose();
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            // Each sort header follows the same steps: set `orderKey`, go back to page 1 as a
            // refresh, clear "no more data", show this header in red and the others in gray, then
            // reload.
            case R.id.juli_rl:
                orderKey = "distance";
                page = 1;

                RefreshType = RefreshType_Refresh;
                current = page + "";
                binding.refreshLayout.resetNoMoreData();


                binding.juliImg.setImageResource(R.mipmap.sort_red);
                binding.juliTv.setTextColor(getResources().getColor(R.color.colorRed));

                binding.morenTv.setTextColor(getResources().getColor(R.color.gary6));
                binding.pingfenTv.setTextColor(getResources().getColor(R.color.gary6));

                binding.pingfenImg.setImageResource(R.mipmap.gary_down);

                getStoreListByCategoryId();

                break;
            case R.id.moren_rl:
                orderKey = "default";
                page = 1;
                binding.refreshLayout.resetNoMoreData();

                RefreshType = RefreshType_Refresh;
                current = page + "";

                binding.pingfenImg.setImageResource(R.mipmap.gary_down);
                binding.pingfenTv.setTextColor(getResources().getColor(R.color.gary6));

                binding.morenTv.setTextColor(getResources().getColor(R.color.colorRed));
                binding.juliTv.setTextColor(getResources().getColor(R.color.gary6));

                binding.juliImg.setImageResource(R.mipmap.gary_down);
                getStoreListByCategoryId();

                break;
            case R.id.pingfen_rl:
                orderKey = "startLevel";
                page = 1;

                RefreshType = RefreshType_Refresh;
                binding.refreshLayout.resetNoMoreData();

                current = page + "";
                binding.pingfenImg.setImageResource(R.mipmap.sort_red);
                binding.pingfenTv.setTextColor(getResources().getColor(R.color.colorRed));

                binding.morenTv.setTextColor(getResources().getColor(R.color.gary6));
                binding.juliTv.setTextColor(getResources().getColor(R.color.gary6));

                binding.juliImg.setImageResource(R.mipmap.gary_down);
                getStoreListByCategoryId();
                break;
        }
    }


}
