/*
 * Shows one store's details and its goods, grouped by category, with pull-to-refresh and paged
 * loading of the goods list. The requests started in initData rely on the id, dataManager and
 * compositeDisposable that setEvent sets up, so setEvent must have run first. A successful
 * category response fills the left list, installs the refresh listeners, picks the first category
 * and loads page 1 of its goods. Each goods request sends classifyId and current as they stand at
 * call time. RefreshType, set just before each request, tells the success handler whether to
 * replace the right list or append to it.
 */
package com.eltetor.cityservice.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.eltetor.cityservice.R;
import com.eltetor.cityservice.activity.base.BaseActivity;
import com.eltetor.cityservice.adapter.StoreLeftAdapter;
import com.eltetor.cityservice.adapter.StoreRightAdapter;
import com.eltetor.cityservice.bean.getStoreClassify;
import com.eltetor.cityservice.bean.getStoreCommodityByClassifyId;
import com.eltetor.cityservice.bean.getStoreDetail;
import com.eltetor.cityservice.bean.shopAddress;
import com.eltetor.cityservice.databinding.ActivityShopContentBinding;
import com.eltetor.cityservice.network.DataManager;
import com.eltetor.cityservice.network.exception.ApiException;
import com.eltetor.cityservice.network.observe.HttpRxObservable;
import com.eltetor.cityservice.network.observe.HttpRxObserver;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import es.dmoral.toasty.Toasty;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class StoreContentActivity extends BaseActivity {

    /**
     * Created in initView; every view update in the callbacks goes through it.
     */
    ActivityShopContentBinding binding;

    private CompositeDisposable compositeDisposable;

    private DataManager dataManager;

    /**
     * Stays null until getStoreDetail succeeds, which is why onClick checks it.
     */
    getStoreDetail bean;

    /**
     * Store id taken from the launching intent's "id" extra; both the detail and category requests
     * use it.
     */
    String id;

    String classifyId;

    StoreLeftAdapter leftAdapter;

    StoreRightAdapter rightAdapter;

    /**
     * Backing list shared with rightAdapter. After a replace it is the records list from the last
     * response, and load-more appends to that same list.
     */
    List<getStoreCommodityByClassifyId.RecordsBean> list = new ArrayList<>();


    /**
     * Page number of the last requested goods page; current holds the same value as a string for
     * the request.
     */
    int page = 1;

    /**
     * RefreshType picks the branch in the goods success handler: 0 for the first load, 1 to
     * replace the list, 2 to append.
     */
    final int RefreshType_Refresh = 1;
    final int RefreshType_Nomal = 0;
    final int RefreshType_LoadMore = 2;
    int RefreshType = RefreshType_Nomal;

    String current = "1";


    @Override
    protected void initView() {
        // Set before setStatusBar, which is passed this value.
        useStatusBarColor = false;
        setStatusBar(StoreContentActivity.this, useThemestatusBarColor, useStatusBarColor);
        // Must run before any request callback, since those dereference binding.
        binding = DataBindingUtil.setContentView(StoreContentActivity.this, R.layout.activity_shop_content, null);
    }

    @Override
    protected void initData() {
        getStoreDetail();
        getStoreClassify();
    }


    /**
     * ACTION_DIAL only opens the dialer with the number filled in; no call is placed.
     */
    public void callPhone(String phoneNum) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phoneNum);
        intent.setData(data);
        startActivity(intent);
    }

    /**
     * Called from the category success handler, so the gestures send requests only after a
     * category list has arrived.
     */
    private void OnRefreshListener (){
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A pull resets to page 1 and marks the result to replace the list, not append to
                // it.
                page = 1;
                RefreshType = RefreshType_Refresh;
                current = ""+page;
                getStoreCommodityByClassifyId();
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                RefreshType = RefreshType_LoadMore;
                // Example: after page 2 has loaded, page becomes 3 and current becomes "3".
                page+=1;
                current = ""+page;
                getStoreCommodityByClassifyId();
            }
        });
    }


    @Override
    protected void setEvent() {
        id = getIntent().getStringExtra("id");
        dataManager = new DataManager(this);
        compositeDisposable = new CompositeDisposable();
        setRycv1();
        setRycv2();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing the requests added in each onStart stops their callbacks from reaching views
        // after the activity is gone.
        compositeDisposable.dispose();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // These cases read the store detail, which is filled in only when getStoreDetail
            // succeeds; until then they do nothing.
            case R.id.phone:
                if (bean == null) {
                    return;
                }
                callPhone(bean.getStorePhone());
                break;
            case R.id.back:
                finish();
                break;
            case R.id.dizhi_ll:
                if (bean == null) {
                    return;
                }
                // Copies the detail into a shopAddress and passes it as a Serializable under
                // "data"; the getLongt value goes into setLang.
                Intent intent = new Intent(this, ShopAddressActivity.class);
                shopAddress shopAddress = new shopAddress();
                shopAddress.setAddress(bean.getStoreAddress());
                shopAddress.setImgUrl(bean.getPicUrl());
                shopAddress.setLang(bean.getLongt());
                shopAddress.setLat(bean.getLat());
                shopAddress.setStoreId(bean.getStoreId());
                shopAddress.setStoreName(bean.getStoreName());
                Bundle bundle = new Bundle();
                bundle.putSerializable("data",shopAddress);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
        }
    }


    public void getStoreDetail() {
        HttpRxObserver<Object> httpRxObserver = new HttpRxObserver<Object>("getStoreDetail") {

            @Override
            protected void onStart(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            protected void onSuccess(Object data) {
                // The response object is turned back into JSON text via toString and parsed into
                // the detail bean.
                bean = new Gson().fromJson(data.toString(), getStoreDetail.class);
                // Loads the store picture with corners rounded by a radius of 12 pixels.
                Glide.with(StoreContentActivity.this).load(bean.getPicUrl()).apply(RequestOptions.bitmapTransform(new RoundedCorners(12))).into(binding.img);
                binding.dizhi.setText(bean.getStoreAddress());
                binding.name.setText(bean.getStoreName());
                binding.phone.setText(bean.getStorePhone());
                binding.ratingBar.setRating(bean.getStartLevel());
                binding.time.setText("服务时间：" + bean.getStartTime() + "-" + bean.getEndTime());
            }

            @Override
            protected void onError(ApiException exception) {

            }
        };

        HttpRxObservable.getObservable(dataManager.getStoreDetail(id))
                .subscribe(httpRxObserver);
    }


    public void getStoreClassify() {
        HttpRxObserver<Object> httpRxObserver = new HttpRxObserver<Object>("getStoreClassify") {

            @Override
            protected void onStart(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            protected void onSuccess(Object data) {
                // The TypeToken keeps the element type, which a plain List class would lose to
                // erasure.
                List<getStoreClassify> classifies = new Gson().fromJson(data.toString(), new TypeToken<List<getStoreClassify>>() {
                }.getType());
                leftAdapter = new StoreLeftAdapter(classifies,StoreContentActivity.this);
                binding.rv1.setAdapter(leftAdapter);
                OnRefreshListener();
                // With no categories, classifyId is not set here and the goods request below still
                // goes out with whatever classifyId already holds.
                if (classifies.size()>0){
                    classifyId = classifies.get(0).getClassifyId();
                }
                getStoreCommodityByClassifyId();
                // The listener captures classifies, so a position maps straight to its category
                // id.
                leftAdapter.setOnItemClickListener(new StoreLeftAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        // Clearing list and notifying at once removes the old category's goods
                        // before the new ones arrive.
                        page = 1;
                        current = ""+page;
                        list.clear();
                        if (rightAdapter != null) {
                            rightAdapter.notifyDataSetChanged();
                        }
                        RefreshType = RefreshType_Refresh;
                        // Re-enables load-more in case the previous category had already been
                        // marked as having no more data.
                        binding.refreshLayout.resetNoMoreData();
                        leftAdapter.changeSelected(position);
                        classifyId = classifies.get(position).getClassifyId();
                        getStoreCommodityByClassifyId();
                    }
                });
            }

            @Override
            protected void onError(ApiException exception) {

            }
        };

        HttpRxObservable.getObservable(dataManager.getStoreClassify(id))
                .subscribe(httpRxObserver);
    }





    public void getStoreCommodityByClassifyId() {
        HttpRxObserver<Object> httpRxObserver = new HttpRxObserver<Object>("getStoreCommodityByClassifyId") {

            @Override
            protected void onStart(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            protected void onSuccess(Object data) {
                // This local bean shadows the store-detail field of the same name.
                getStoreCommodityByClassifyId bean = new Gson().fromJson(data.toString(), getStoreCommodityByClassifyId.class);
                List<getStoreCommodityByClassifyId.RecordsBean> records = bean.getRecords();
                // Only an empty first page shows the no-data view. Example: current 1 and total 0
                // hides the list, while current 3 with no records keeps it visible.
                if (bean.getCurrent() == 1 && bean.getTotal()==0) {
                    binding.nodata.setVisibility(View.VISIBLE);
                    binding.refreshLayout.setVisibility(View.GONE);
                } else {
                    binding.nodata.setVisibility(View.GONE);
                    binding.refreshLayout.setVisibility(View.VISIBLE);
                }
                // The first load and a refresh both replace the list with a new adapter; only a
                // refresh has a spinner to finish.
                switch (RefreshType) {
                    case RefreshType_Nomal:
                        list = records;
                         rightAdapter = new StoreRightAdapter(list,StoreContentActivity.this);
                        binding.rv.setAdapter(rightAdapter);
                        break;
                    case RefreshType_Refresh:
                        list = records;
                        rightAdapter = new StoreRightAdapter(list,StoreContentActivity.this);
                        binding.rv.setAdapter(rightAdapter);
                        binding.refreshLayout.finishRefresh();
                        break;
                    case RefreshType_LoadMore:
                        // An empty page means the end was reached; its zero records are still
                        // appended and the adapter is still notified below.
                        if (records.size() == 0) {
                            binding.refreshLayout.finishLoadMoreWithNoMoreData();//完成加载并标记没有更多数据
                        }
                        list.addAll(records);
                        // Covers a load-more success that arrives before any adapter has been set.
                        if (rightAdapter == null) {
                            rightAdapter = new StoreRightAdapter(list,StoreContentActivity.this);
                            binding.rv.setAdapter(rightAdapter);
                        }
                        rightAdapter.notifyDataSetChanged();
                        binding.refreshLayout.finishLoadMore();
                        break;
                }
            }

            @Override
            protected void onError(ApiException exception) {
                Toasty.error(StoreContentActivity.this, exception.getMsg()).show();
                // A failed load-more steps page back, so the next attempt asks for the same page
                // again. Example: page 3 fails, page returns to 2, and the next load-more requests
                // 3.
                if (RefreshType == RefreshType_LoadMore) {
                    page--;
                    current = page + "";
                    binding.refreshLayout.finishLoadMore();
                } else {
                    binding.refreshLayout.finishRefresh();
                }
            }
        };

        // classifyId and current are read when this line runs, so callers must set them first.
        HttpRxObservable.getObservable(dataManager.getStoreCommodityByClassifyId(classifyId,current))
                .subscribe(httpRxObserver);
    }



    /**
     * Vertical list for the categories (rv1).
     */
    private void setRycv1() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.rv1.setLayoutManager(layoutManager);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    }

    /**
     * Vertical list for the goods (rv), which the refresh layout drives.
     */
    private void setRycv2() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.rv.setLayoutManager(layoutManager);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    }

}
