/*
 * Lists a commodity's comments under five filter tabs, with a total per tab and paged loading.
 * initData asks once for the totals and once for page 1 of the current filter. Tab clicks,
 * pull-to-refresh and load-more each change the shared fields key, page, current and RefreshType,
 * then call getCommodityComment, which reads those fields when it builds the request. In
 * onSuccess, RefreshType decides whether the page replaces the list with a new adapter or is
 * appended to it. Both request methods use dataManager and compositeDisposable, which setEvent
 * creates.
 */
package com.eltetor.cityservice.fragment.tabFragment;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.eltetor.cityservice.R;
import com.eltetor.cityservice.activity.GoodsContentActivity;
import com.eltetor.cityservice.adapter.EvaluateAdapter;
import com.eltetor.cityservice.bean.getCommodityComment;
import com.eltetor.cityservice.bean.getCommodityCommentCount;
import com.eltetor.cityservice.databinding.FragmentEvaluateBinding;
import com.eltetor.cityservice.fragment.base.BaseFragment;
import com.eltetor.cityservice.network.DataManager;
import com.eltetor.cityservice.network.exception.ApiException;
import com.eltetor.cityservice.network.observe.HttpRxObservable;
import com.eltetor.cityservice.network.observe.HttpRxObserver;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import es.dmoral.toasty.Toasty;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * Comments for GoodsContentActivity.commodityId, filtered by tab l1 to l5 (key "all", "good",
 * "medium", "bad", "isPic") and fetched page by page.
 */
public class EvaluateFragment extends BaseFragment {
    FragmentEvaluateBinding binding;

    /**
     * key is the server filter sent with each request. current is page as a string, and every path
     * that changes page also rewrites current.
     */
    String key,current;
    /**
     * Each request adds its Disposable here in onStart.
     */
    private CompositeDisposable compositeDisposable;
    private DataManager dataManager;
    /**
     * Starts at RefreshType_Nomal, so the first load from initData replaces the list without
     * calling finishRefresh. Pulls, load-more and tab clicks (through restData) set it before
     * their own request.
     */
    int RefreshType=0;
    /**
     * 1-based page number. onLoadMore raises it before the request, and onError lowers it again if
     * that request fails.
     */
    int page=1;
    final int RefreshType_Refresh=1;
    final int RefreshType_Nomal=0;
    final int RefreshType_LoadMore=2;
    /**
     * The adapter is given this list. A load-more appends to it in place and notifyDataSetChanged
     * shows the new rows, while Refresh and Nomal responses replace it with the server's list.
     */
    List<getCommodityComment.RecordsBean> list=new ArrayList<>();
    EvaluateAdapter adapter;
    @Override
    protected View setLayout(LayoutInflater inflater, ViewGroup container) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_evaluate, container, false);
        return binding.getRoot();
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void setEvent() {
        // Initial state matches tab l1: filter all, page 1.
        key="all";
        current=""+page;
        dataManager=new DataManager(getActivity());
        compositeDisposable=new CompositeDisposable();
        binding.l1.setOnClickListener(this);
        binding.l2.setOnClickListener(this);
        binding.l3.setOnClickListener(this);
        binding.l4.setOnClickListener(this);
        binding.l5.setOnClickListener(this);
        setRycv();
        OnRefreshListener();

    }

    private void setRycv() {
        LinearLayoutManager layoutManager=new LinearLayoutManager(getActivity());
        binding.rv.setLayoutManager(layoutManager);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    }

    private void OnRefreshListener(){
        // A pull starts over at page 1. Its response replaces the list, and finishRefresh ends the
        // animation.
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

                page=1;
                RefreshType=RefreshType_Refresh;
                current=""+page;
                getCommodityComment();
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                RefreshType=RefreshType_LoadMore;
                // Example: on page 3 a load-more requests page 4. If that fails, onError sets page
                // back to 3, so the next attempt asks for 4 again.
                page++;
                current=""+page;
                getCommodityComment();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

            }
        });
    }
    @Override
    protected void initData() {
        // The two requests are independent and may finish in either order.
        getCommodityCommentCount();
        getCommodityComment();

    }
    /**
     * Used on a tab switch. Besides resetting paging, resetNoMoreData re-enables load-more if an
     * empty page of the previous filter had disabled it. RefreshType_Refresh makes the response
     * replace the old filter's list.
     */
    private void restData(){
        page=1;
        RefreshType=RefreshType_Refresh;
        current=""+page;
        binding.refreshLayout.resetNoMoreData();

    }
    @Override
    public void onClick(View v) {
        // Every tab case follows one order: reset all colours, highlight its own, reset paging,
        // set key, then request, so the request reads the new key with page 1. Example: tapping l4
        // while on page 5 of good asks for page 1 of bad.
        switch (v.getId()){
            case R.id.l1:
                initTabView();
                binding.itemTableNum1.setTextColor(getResources().getColor(R.color.colorRed));
                binding.itemTableTv1.setTextColor(getResources().getColor(R.color.colorRed));
                restData();
                key="all";
                getCommodityComment();
                break;
            case R.id.l2:
                initTabView();
                binding.itemTableNum2.setTextColor(getResources().getColor(R.color.colorRed));
                binding.itemTableTv2.setTextColor(getResources().getColor(R.color.colorRed));
                restData();
                key="good";
                getCommodityComment();

                break;
            case R.id.l3:
                initTabView();
                binding.itemTableNum3.setTextColor(getResources().getColor(R.color.colorRed));
                binding.itemTableTv3.setTextColor(getResources().getColor(R.color.colorRed));
                restData();
                key="medium";
                getCommodityComment();

                break;
            case R.id.l4:

                initTabView();
                binding.itemTableNum4.setTextColor(getResources().getColor(R.color.colorRed));
                binding.itemTableTv4.setTextColor(getResources().getColor(R.color.colorRed));
                restData();
                key="bad";
                getCommodityComment();

                break;
            case R.id.l5:
                initTabView();
                binding.itemTableNum5.setTextColor(getResources().getColor(R.color.colorRed));
                binding.itemTableTv5.setTextColor(getResources().getColor(R.color.colorRed));
                restData();
                key="isPic";
                getCommodityComment();

                break;
        }
    }
    /**
     * Turns all ten tab labels black, so only the pair the caller then colours red stands out.
     */
    private void initTabView(){
        binding.itemTableNum1.setTextColor(getResources().getColor(R.color.black));
        binding.itemTableNum2.setTextColor(getResources().getColor(R.color.black));
        binding.itemTableNum3.setTextColor(getResources().getColor(R.color.black));
        binding.itemTableNum4.setTextColor(getResources().getColor(R.color.black));
        binding.itemTableNum5.setTextColor(getResources().getColor(R.color.black));
        binding.itemTableTv1.setTextColor(getResources().getColor(R.color.black));
        binding.itemTableTv2.setTextColor(getResources().getColor(R.color.black));
        binding.itemTableTv3.setTextColor(getResources().getColor(R.color.black));
        binding.itemTableTv4.setTextColor(getResources().getColor(R.color.black));
        binding.itemTableTv5.setTextColor(getResources().getColor(R.color.black));


    }
    /**
     * Fills the five tab totals. Errors are ignored, leaving whatever the labels already showed.
     */
    public void getCommodityCommentCount() {
        HttpRxObserver observer = new HttpRxObserver("getCommodityCommentCount") {

            @Override
            protected void onStart(Disposable d) {
                compositeDisposable.add(d);

            }

            @Override
            protected void onSuccess(Object response) {
                Log.e("response", response.toString());
                // The response object's toString form is parsed as JSON.
                getCommodityCommentCount data=new Gson().fromJson(response.toString(),getCommodityCommentCount.class);
                binding.itemTableNum1.setText(""+data.getAll());
                binding.itemTableNum2.setText(""+data.getGood());
                binding.itemTableNum3.setText(""+data.getMedium());
                binding.itemTableNum4.setText(""+data.getBad());
                binding.itemTableNum5.setText(""+data.getPic());

            }

            @Override
            protected void onError(ApiException ex) {

            }
        };
        HttpRxObservable.getObservable(dataManager.getCommodityCommentCount(GoodsContentActivity.commodityId)).subscribe(observer);
    }
    public void getCommodityComment() {
        HttpRxObserver observer = new HttpRxObserver("getCommodityComment") {

            @Override
            protected void onStart(Disposable d) {
                compositeDisposable.add(d);

            }

            @Override
            protected void onSuccess(Object response) {
                Log.e("response", response.toString());

                getCommodityComment data=new Gson().fromJson(response.toString(),getCommodityComment.class);
                List<getCommodityComment.RecordsBean> nowlist=data.getRecords();

                // The empty view replaces the list only when page 1 reports total 0. An empty
                // later page keeps the list visible; in the load-more case it ends paging instead.
                if (data.getCurrent()==1&& data.getTotal()==0){
                    binding.nodata.setVisibility(View.VISIBLE);
                    binding.refreshLayout.setVisibility(View.GONE);
                }else {
                    binding.nodata.setVisibility(View.GONE);
                    binding.refreshLayout.setVisibility(View.VISIBLE);
                }
                switch (RefreshType){
                    case RefreshType_Refresh:
                        // A pull or tab switch discards the previous list and adapter.
                        list=nowlist;
                        adapter=new EvaluateAdapter(list,getActivity());
                        binding.rv.setAdapter(adapter);
                        binding.refreshLayout.finishRefresh();
                        break;
                    // Nomal is the initial load. It is handled like Refresh, but there is no
                    // refresh animation to finish.
                    case RefreshType_Nomal:
                        list=nowlist;
                        adapter=new EvaluateAdapter(list,getActivity());
                        binding.rv.setAdapter(adapter);
                        break;
                    case RefreshType_LoadMore:
                        // An empty page marks the end, so load-more stops offering more until
                        // resetNoMoreData runs. The addAll below then adds nothing.
                        if (nowlist.size()==0){
                            binding.refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                        // Appends to the list the adapter holds; a failed first load left no
                        // adapter, so one is made here.
                        list.addAll(nowlist);
                        if (adapter==null){
                            adapter=new EvaluateAdapter(list,getActivity());
                            binding.rv.setAdapter(adapter);
                        }
                        adapter.notifyDataSetChanged();
                        binding.refreshLayout.finishLoadMore();
                        break;
                }

            }

            @Override
            protected void onError(ApiException ex) {
                // On failure the list is left as it was.
                Toasty.error(getActivity(),ex.getMsg()).show();
                if (RefreshType==RefreshType_LoadMore){
                    // Undoes the page advance from onLoadMore, so the same page is retried next
                    // time.
                    page--;
                    current=""+page;
                    binding.refreshLayout.finishLoadMore();
                }else {
                    // Also reached for the initial Nomal load, where no refresh was running.
                    binding.refreshLayout.finishRefresh();
                }
            }
        };
        // key, commodityId and current are read here, at call time.
        HttpRxObservable.getObservable(dataManager.getCommodityComment(key,GoodsContentActivity.commodityId,current)).subscribe(observer);
    }
}
