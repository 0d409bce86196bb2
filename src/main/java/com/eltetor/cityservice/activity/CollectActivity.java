/*
 * Shows the member's collected goods as a paged, swipe-refreshable list and lets the user open an
 * item, delete one, or clear them all. The refresh and load-more listeners set page, current and
 * RefreshType, then call collect(). Its success handler uses RefreshType to decide whether the
 * returned records replace list or are appended to it. The list field and the adapter built on it
 * are shared by the click handlers, delete and later load-more appends. Each request's Disposable
 * is added to compositeDisposable, so setEvent must have created it and dataManager before any
 * request is sent.
 */
package com.eltetor.cityservice.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.eltetor.App;
import com.eltetor.cityservice.R;
import com.eltetor.cityservice.activity.base.BaseActivity;
import com.eltetor.cityservice.adapter.CollectAdapter;
import com.eltetor.cityservice.bean.Collect;
import com.eltetor.cityservice.databinding.ActivityCollectBinding;
import com.eltetor.cityservice.network.DataManager;
import com.eltetor.cityservice.network.exception.ApiException;
import com.eltetor.cityservice.network.observe.HttpRxObservable;
import com.eltetor.cityservice.network.observe.HttpRxObserver;
import com.eltetor.cityservice.views.BasePops;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import es.dmoral.toasty.Toasty;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class CollectActivity extends BaseActivity {
    ActivityCollectBinding binding;
    private CompositeDisposable compositeDisposable;
    private DataManager dataManager;
    /**
     * Page number as a string, sent with the collect request; it is reassigned every time page
     * changes, so the two stay in step.
     */
    String current;
    int page = 1;
    CollectAdapter adapter;
    /**
     * Decides how the next collect() response is applied: Nomal (0, the first load) and Refresh
     * replace the list, LoadMore appends to it.
     */
    int RefreshType = 0;
    final int RefreshType_Refresh = 1;
    final int RefreshType_Nomal = 0;
    final int RefreshType_LoadMore = 2;
    /**
     * Rows shown by the adapter; click and delete positions index into it, so it must be the same
     * list object the current adapter holds.
     */
    List<Collect.RecordsBean> list = new ArrayList<>();

    @Override
    protected void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_collect, null);
    }

    @Override
    protected void initData() {
        collect();
    }

    @Override
    protected void setEvent() {
        // Set here because the first collect() call reads current; page starts at 1, so the first
        // request asks for page "1".
        current = page + "";
        dataManager = new DataManager(this);
        compositeDisposable = new CompositeDisposable();
        setRycv();
        OnRefreshListener();
    }

    private void setRycv() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.rv.setLayoutManager(layoutManager);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    }

    private void OnRefreshListener() {
        //刷新
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh goes back to the first page, and its response replaces list and adapter
                // instead of appending.
                page = 1;
                RefreshType = RefreshType_Refresh;
                current = page + "";
                collect();
            }
        });
        //加载
        binding.refreshLayout.setOnLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                RefreshType = RefreshType_LoadMore;
                // The page is advanced before the request is sent. onError steps it back, so a
                // failed page is asked for again: from page 2, load-more asks for "3", a failure
                // returns page to 2, and the next load-more asks for "3" again.
                page++;
                current = page + "";
                collect();
            }

            // Left empty; refreshing is handled by the listener registered above.
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

            }
        });
    }

    public void collect() {
        HttpRxObserver observer = new HttpRxObserver("collect") {
            @Override
            protected void onStart(Disposable d) {
                // Keeps the subscription in the activity's shared CompositeDisposable together
                // with the other requests.
                compositeDisposable.add(d);
            }

            @Override
            protected void onSuccess(Object response) {
                // The response is turned back into JSON text with toString and parsed into a
                // Collect page.
                Collect result = new Gson().fromJson(response.toString(), Collect.class);
                List<Collect.RecordsBean> records = result.getRecords();
                // The empty view is shown only when the first page reports a total of 0. For
                // example, current 1 with total 0 hides the list; a later page with no records
                // leaves the list visible.
                if (result.getCurrent() == 1 && result.getTotal() == 0) {
                    binding.nodata.setVisibility(View.VISIBLE);
                    binding.refreshLayout.setVisibility(View.GONE);
                } else {
                    binding.nodata.setVisibility(View.GONE);
                    binding.refreshLayout.setVisibility(View.VISIBLE);
                }
                switch (RefreshType) {
                    case RefreshType_Nomal:
                        // list becomes the returned records list itself, and a new adapter is
                        // built on it; the first load has no refresh indicator to finish.
                        list = records;
                        adapter = new CollectAdapter(list, CollectActivity.this);
                        binding.rv.setAdapter(adapter);
                        break;
                    case RefreshType_Refresh:
                        list = records;
                        adapter = new CollectAdapter(list, CollectActivity.this);
                        binding.rv.setAdapter(adapter);
                        binding.refreshLayout.finishRefresh();
                        break;
                    case RefreshType_LoadMore:
                        // An empty page marks the layout as having no more data, but the append,
                        // notify and finishLoadMore steps below still run.
                        if (records.size() == 0) {
                            binding.refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                        // Appending uses the adapter of an earlier Nomal or Refresh response, or
                        // a new one when none has come.
                        list.addAll(records);
                        if (adapter == null) {
                            adapter = new CollectAdapter(list, CollectActivity.this);
                            binding.rv.setAdapter(adapter);
                        }
                        adapter.notifyDataSetChanged();
                        binding.refreshLayout.finishLoadMore();
                        break;
                }
                // Listeners are set again after every response because the adapter may be a new
                // object. They read list at click time, so a position maps to the list as it is
                // now.
                adapter.setOnItemClickListener(new CollectAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        Intent intent = new Intent(CollectActivity.this, GoodsContentActivity.class);
                        intent.putExtra("id", list.get(position).getCommodityId());
                        startActivity(intent);
                    }
                });
                adapter.setOnDeleteClickListener(new CollectAdapter.OnDeleteClickLister() {
                    @Override
                    public void onDeleteClick(View view, int position, String id) {
                        // The commodity id is taken from list at the clicked position, not from
                        // the id argument the adapter passes.
                        delete(position, list.get(position).getCommodityId());
                    }
                });
            }

            @Override
            protected void onError(ApiException e) {
                Toasty.error(CollectActivity.this, e.getMsg()).show();
                // A failed load-more undoes the page++ from its listener. Any other failure,
                // including the first load, only stops the refresh indicator.
                if (RefreshType == RefreshType_LoadMore) {
                    page--;
                    current = page + "";
                    binding.refreshLayout.finishLoadMore();
                } else {
                    binding.refreshLayout.finishRefresh();
                }
            }
        };
        HttpRxObservable.getObservable(dataManager.collect(App.memberId, current)).subscribe(observer);
    }

    /**
     * The item at position when the delete is asked for is the one removed when the response
     * arrives.
     */
    public void delete(final int position, String id) {
        // The item is captured by reference now. If a refresh has replaced list before the
        // response arrives, remove finds nothing and the list stays as it is.
        final Collect.RecordsBean item = list.get(position);
        HttpRxObserver observer = new HttpRxObserver("delete") {
            @Override
            protected void onStart(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            protected void onSuccess(Object response) {
                list.remove(item);
                adapter.notifyDataSetChanged();
                binding.rv.closeMenu();
                // The empty state is worked out from the local list size after the removal, not
                // from the server's total.
                if (list.size() == 0) {
                    binding.nodata.setVisibility(View.VISIBLE);
                    binding.refreshLayout.setVisibility(View.GONE);
                } else {
                    binding.nodata.setVisibility(View.GONE);
                    binding.refreshLayout.setVisibility(View.VISIBLE);
                }

            }

            @Override
            protected void onError(ApiException e) {

            }
        };
        HttpRxObservable.getObservable(dataManager.delete(App.memberId, id)).subscribe(observer);
    }

    /**
     * On success only the empty view is shown and the list hidden; list and adapter keep their old
     * rows.
     */
    public void deleteAll() {
        HttpRxObserver observer = new HttpRxObserver("deleteAll") {
            @Override
            protected void onStart(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            protected void onSuccess(Object response) {
                binding.nodata.setVisibility(View.VISIBLE);
                binding.refreshLayout.setVisibility(View.GONE);
            }

            @Override
            protected void onError(ApiException e) {

            }
        };
        HttpRxObservable.getObservable(dataManager.deleteAll(App.memberId)).subscribe(observer);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_rl:
                finish();
                break;
            case R.id.clean:
                // deleteAll runs only if the user confirms in the popup; both buttons close the
                // popup.
                final BasePops pops = new BasePops(CollectActivity.this, "确定要清空收藏内容吗？");
                pops.showPopupWindow();
                pops.setClick(new BasePops.clicke() {
                    @Override
                    public void commit() {
                        deleteAll();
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
}
