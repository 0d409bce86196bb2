/*
 * Runs a paged text search against the server and shows tappable hot-word chips that start it.
 * setEvent creates the disposable container, the DataManager, the list setup and the listeners,
 * and getHot needs those fields before it can run. search builds its request from the shared page,
 * current and RefreshType fields. On success it uses RefreshType to either replace the adapter or
 * append to lists. Pull-to-refresh, load-more and newSearch only change those fields and then call
 * search. Clearing the edit box brings back the hot-word panel and hides both the results and the
 * empty view.
 */
package com.eltetor.cityservice.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.eltetor.cityservice.R;
import com.eltetor.cityservice.activity.base.BaseActivity;
import com.eltetor.cityservice.adapter.searchAdapter;
import com.eltetor.cityservice.bean.Hot;
import com.eltetor.cityservice.bean.Search;
import com.eltetor.cityservice.databinding.ActivitySearchBinding;
import com.eltetor.cityservice.network.DataManager;
import com.eltetor.cityservice.network.HttpRequest;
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
import java.util.List;
import java.util.Map;

public class SearchActivity extends BaseActivity implements TextWatcher {
    ActivitySearchBinding binding;
    /**
     * Page number sent to the server as a string. Every path that calls search sets it to match
     * page, and onError keeps the two matched when it rolls back.
     */
    String current;
    CompositeDisposable compositeDisposable;
    DataManager dataManager;
    searchAdapter adapter;
    private LayoutInflater mInflater;
    String categoryId;
    String orderKey;
    /**
     * Hot-word texts from getHot, one chip each in initDatas. Each successful call appends to this
     * list and never clears it.
     */
    List<String> list = new ArrayList<>();
    /**
     * 1-based page of the result set on screen. Load-more raises it before sending the request,
     * and onError lowers it again if that request fails.
     */
    int page = 1;
    /**
     * Tells onSuccess how to apply the next response. 0 replaces the list with a new adapter. 1
     * does the same and also ends the pull-to-refresh animation. 2 appends to lists and ends the
     * load-more animation.
     */
    int RefreshType = 0;
    final int RefreshType_Refresh = 1;
    final int RefreshType_Nomal = 0;
    final int RefreshType_LoadMore = 2;


    @Override
    protected void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search, null);
        Log.e("regiD", "cn.jpush.android.intent.REGISTRATION");
    }

    @Override
    protected void initData() {
        // getHot uses compositeDisposable and dataManager, which setEvent creates.
        getHot();
    }

    @Override
    protected void setEvent() {
        // initDatas inflates the chips with mInflater, so it must be set before any hot-word
        // response arrives.
        mInflater = LayoutInflater.from(this);
        compositeDisposable = new CompositeDisposable();
        dataManager = new DataManager(this);
        orderKey = "default";
        current = "1";
        categoryId = "1";
        // Only afterTextChanged acts on edits, and typing never starts a search by itself.
        binding.edit.addTextChangedListener(this);
        setRycv();
        OnRefreshListener();
    }

    private void setRycv() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        binding.rv.setLayoutManager(linearLayoutManager);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.search_back_rl:
                finish();
                break;
            case R.id.search_tv:
                // An empty box does nothing, so no request is ever sent with empty content from
                // this button.
                if (!binding.edit.getText().toString().isEmpty()) {
                    newSearch();
                }
                break;
        }
    }

    private void OnRefreshListener() {
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts at page 1, and RefreshType_Refresh makes onSuccess call
                // finishRefresh once the data is in.
                page = 1;
                RefreshType = RefreshType_Refresh;
                current = "" + page;
                search();
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {


            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

                // The page is raised before the request. For example, page 2 becomes 3 and current
                // becomes "3". If the call fails, onError takes both back to 2.
                RefreshType = RefreshType_LoadMore;
                page += 1;
                current = "" + page;
                search();
            }
        });
    }

    /**
     * A new search (the button or a hot word) starts again at page 1, with load-more allowed again.
     */
    private void newSearch() {
        page = 1;
        current = "1";
        RefreshType = RefreshType_Nomal;
        binding.refreshLayout.resetNoMoreData();
        search();
    }

    public void search() {
        // The base parameter map comes from HttpRequest, and the query text, type, page and last
        // known position are added to it. ShopAddressActivity's location callback writes
        // ConstantValues.lat and lng.
        Map<String, Object> map = HttpRequest.getRequest();
        map.put("content", binding.edit.getText().toString());
        map.put("type", "0");
        map.put("current", current);
        map.put("lat", ConstantValues.lat);
        map.put("lng", ConstantValues.lng);
        HttpRxObserver observer = new HttpRxObserver("search") {
            @Override
            protected void onStart(Disposable d) {
                // Each request's Disposable is collected in the shared compositeDisposable.
                compositeDisposable.add(d);
            }

            @Override
            protected void onSuccess(Object o) {
                // Any successful response hides the hot-word panel, even one with no records.
                binding.ll.setVisibility(View.GONE);
                String json = o.toString();
                Search search = new Gson().fromJson(json, Search.class);
                List<Search.RecordsBean> list = search.getRecords();
                // The empty view appears only when page 1 reports a total of zero. An empty later
                // page keeps the existing list visible.
                if (search.getCurrent() == 1 && search.getTotal() == 0) {
                    binding.nodata.setVisibility(View.VISIBLE);
                    binding.refreshLayout.setVisibility(View.GONE);
                } else {
                    binding.nodata.setVisibility(View.GONE);
                    binding.refreshLayout.setVisibility(View.VISIBLE);
                }
                switch (RefreshType) {
                    case RefreshType_Nomal:
                        // lists now points to the response's own list, so later load-more pages
                        // are appended into that same list.
                        lists = list;
                        adapter = new searchAdapter(lists, SearchActivity.this);
                        binding.rv.setAdapter(adapter);

                        break;
                    case RefreshType_Refresh:
                        lists = list;
                        adapter = new searchAdapter(lists, SearchActivity.this);
                        binding.rv.setAdapter(adapter);
                        binding.refreshLayout.finishRefresh();
                        break;
                    case RefreshType_LoadMore:
                        // An empty page stops further load-more. The empty list is still appended
                        // and the adapter is still notified.
                        if (list.size() == 0) {
                            binding.refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                        // Appending changes lists in place, and the adapter from the page-1
                        // response was built with that same list.
                        lists.addAll(list);
                        adapter.notifyDataSetChanged();
                        binding.refreshLayout.finishLoadMore();
                        break;
                }
                // The listener is set again after every response. It reads lists when the item is
                // clicked, so a position maps to the current record's store id.
                adapter.setOnItemClickListener(new searchAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        Intent intent = new Intent(SearchActivity.this, StoreContentActivity.class);
                        intent.putExtra("id", lists.get(position).getStoreId());
                        startActivity(intent);
                    }
                });
            }

            @Override
            protected void onError(ApiException e) {
                Toasty.error(SearchActivity.this, e.getMsg()).show();
                // A failed load-more takes page and current back, so the next load-more asks for
                // the same page again.
                if (RefreshType == RefreshType_LoadMore) {
                    page--;
                    current = page + "";
                    binding.refreshLayout.finishLoadMore();
                } else {
                    // Any other failure only stops the refresh animation, and the previously shown
                    // results stay.
                    binding.refreshLayout.finishRefresh();
                }
            }
        };
        HttpRxObservable.getObservable(dataManager.search(map)).subscribe(observer);
    }

    /**
     * Records currently shown. A page-1 response replaces this list and load-more grows it, and
     * item clicks index into it.
     */
    List<Search.RecordsBean> lists = new ArrayList<>();

    /**
     * Adds one TextView chip per hot word to the flow layout. It does not clear the layout first,
     * so a second call would add the chips again.
     */
    private void initDatas() {
        for (int i = 0; i < list.size(); i++) {
            TextView textView = (TextView) mInflater.inflate(R.layout.search_label_tv, binding.flowlayout, false);
            textView.setText(list.get(i));
            // The text is captured for each chip, so its click listener puts that chip's own word
            // in the box before newSearch runs.
            String text = textView.getText().toString();
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    binding.edit.setText(text);
                    newSearch();
                }
            });

            binding.flowlayout.addView(textView);
        }
    }

    public void getHot() {
        HttpRxObserver observer = new HttpRxObserver("getSplash") {
            @Override
            protected void onStart(Disposable d) {
                compositeDisposable.add(d);
            }

            @SuppressLint("CheckResult")
            @Override
            protected void onSuccess(Object o) {
                String json = o.toString();
                Type type = new TypeToken<List<Hot>>() {
                }.getType();
                // The body is parsed as a JSON array of Hot objects. The local list hides the
                // field of the same name, so the field is reached through SearchActivity.this.
                List<Hot> list = new Gson().fromJson(json, type);
                for (Hot hot : list) {
                    SearchActivity.this.list.add(hot.getContent());
                }
                initDatas();
            }

            @Override
            protected void onError(ApiException e) {

            }
        };
        HttpRxObservable.getObservable(dataManager.getHot()).subscribe(observer);
    }


    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {


    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Emptying the box returns to the hot-word panel. Editing to non-empty text changes no
        // view until a search succeeds.
        if (binding.edit.getText().toString().isEmpty()) {
            binding.ll.setVisibility(View.VISIBLE);
            binding.nodata.setVisibility(View.GONE);
            binding.refreshLayout.setVisibility(View.GONE);
        }

    }


}
