/*
 * Shows a paged, pull-to-refresh list of records fetched with getVoucherList for App.memberId.
 * setEvent builds the network objects, the list layout and the refresh and load-more listeners,
 * and initData then starts the first request. Each listener sets page, current and RefreshType
 * before it calls getVoucherList. The observer reads RefreshType when the response arrives to
 * decide whether to replace the list with a new adapter or append to it, and which layout
 * animation to end. When a load-more fails, the page counter steps back so that the same page is
 * asked for again.
 */
package com.eltetor.cityservice.fragment.tabFragment;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.eltetor.App;
import com.eltetor.cityservice.R;
import com.eltetor.cityservice.adapter.userAdapter;
import com.eltetor.cityservice.bean.daijinquan;
import com.eltetor.cityservice.databinding.FragmentTabBinding;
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

public class UserFragment extends BaseFragment {
FragmentTabBinding binding;

    /**
     * Counts pages from 1 and is the number behind current, so every change to it is followed by
     * rebuilding current.
     */
    int page=1;
    /**
     * String form of page, sent to getVoucherList; setEvent starts it at "1".
     */
    String current;
    /**
     * Collects each request's Disposable in onStart; it is created in setEvent, so getVoucherList
     * must not run before setEvent.
     */
    private CompositeDisposable compositeDisposable;
    private DataManager dataManager;
    /**
     * Rows on screen: a normal or refresh response replaces it with that response's records, and a
     * load-more response appends to it.
     */
    List<daijinquan.RecordsBean> list=new ArrayList<>();
    /**
     * Keeps its last value after a request, so it must be set before each call to
     * getVoucherList.
     */
    int RefreshType=0;
    final int RefreshType_Refresh=1;
    final int RefreshType_Nomal=0;
    final int RefreshType_LoadMore=2;
    /**
     * Null until the first successful response builds it.
     */
    userAdapter adapter;

    @Override
    protected void initView() {

    }


    @Override
    protected View setLayout(LayoutInflater inflater, ViewGroup container) {
        // Inflated without attaching to container; the returned root is attached by the caller.
        binding= DataBindingUtil.inflate(inflater, R.layout.fragment_tab,container,false);
        return binding.getRoot();

    }

    @Override
    protected void setEvent() {
        // Page 1 is set here so that initData's first request sends a valid current.
        current="1";
        dataManager = new DataManager(getActivity());
        compositeDisposable = new CompositeDisposable();
        setRycv();
        binding.img.setImageResource(R.mipmap.noyouhuiquan);
        binding.tv.setText("暂无优惠券~");
            OnRefreshListener();
    }

    @Override
    protected void initData() {
        getVoucherList();

    }

    @Override
    public void onClick(View v) {
        int id=v.getId();
        switch (id){

        }
    }

    private void setRycv(){
        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        binding.rv.setLayoutManager(llm);
        llm.setOrientation(LinearLayoutManager.VERTICAL);
    }
    private void OnRefreshListener(){
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts from the first page: after pages 1 to 3 are loaded,
                // page goes back to 1 and current to "1".
                page=1;
                RefreshType=RefreshType_Refresh;
                current=""+page;
                getVoucherList();
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                RefreshType=RefreshType_LoadMore;
                // Advances the page before the request, so from page 2 this asks for current "3".
                page=page+1;
                current=""+page;
                getVoucherList();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

            }
        });
    }
    //获取优惠券列表
    public void getVoucherList() {
        // A new observer is made for each call, but RefreshType is read only when the response
        // arrives, so a listener that changes it in between changes which branch runs.
        HttpRxObserver observer = new HttpRxObserver("getHaveVoucherStoreList") {
            @Override
            protected void onStart(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            protected void onError(ApiException e) {
                Toasty.error(getActivity(),e.getMsg()).show();
                // Undoes the step a load-more made: if page 3 fails, page and current go back to 2
                // so the next load-more asks for 3 again. Any other type only ends the refresh
                // animation.
                if (RefreshType==RefreshType_LoadMore){
                    page--;
                    current=""+page;
                    binding.refreshLayout.finishLoadMore();
                }else {
                    binding.refreshLayout.finishRefresh();
                }
            }

            @Override
            protected void onSuccess(Object response) {
                // The response is turned back into JSON text through toString and then parsed into
                // daijinquan.
                daijinquan dj=new Gson().fromJson(response.toString(),daijinquan.class);
                List<daijinquan.RecordsBean> recordsBeans=dj.getRecords();
                // Only an empty first page shows the nodata view and hides the list; a later page
                // with no records leaves the list visible.
                if(dj.getCurrent()==1&&dj.getTotal()==0){
                    binding.nodata.setVisibility(View.VISIBLE);
                    binding.refreshLayout.setVisibility(View.GONE);
                }else {
                    binding.nodata.setVisibility(View.GONE);
                    binding.refreshLayout.setVisibility(View.VISIBLE);
                }
                switch (RefreshType){
                    // The first load builds a new adapter over the records and ends no animation,
                    // because none was started.
                    case RefreshType_Nomal:
                        list=recordsBeans;
                        adapter=new userAdapter(list,getActivity());
                        binding.rv.setAdapter(adapter);
                        break;
                    // Same as the first load, but it also ends the pull animation.
                    case RefreshType_Refresh:
                        list=recordsBeans;
                        adapter=new userAdapter(list,getActivity());
                        binding.rv.setAdapter(adapter);
                        binding.refreshLayout.finishRefresh();
                        break;
                    case RefreshType_LoadMore:
                        // Load-more reuses the adapter of an earlier normal or refresh response,
                        // or makes one when a failed first load left none.
                        // An empty page tells the layout that no more pages exist.
                        if(recordsBeans.size()==0){
                            binding.refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                        list.addAll(recordsBeans);
                        if (adapter==null){
                            adapter=new userAdapter(list,getActivity());
                            binding.rv.setAdapter(adapter);
                        }
                        adapter.notifyDataSetChanged();
                        binding.refreshLayout.finishLoadMore();
                        break;
                }
            }
        };
        // The second argument fills the status parameter of getVoucherList.
        HttpRxObservable.getObservable(dataManager.getVoucherList(App.memberId,"2",current)).subscribe(observer);
    }
}
