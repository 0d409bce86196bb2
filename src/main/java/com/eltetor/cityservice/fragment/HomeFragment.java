/*
 * Builds the home screen: a collapsing header whose background fades in as the app bar scrolls
 * away, a banner carousel and a module list, both filled from network responses parsed with Gson,
 * and a set of shortcuts that open search, category and discount screens. setEvent creates the
 * DataManager and CompositeDisposable that both loaders read, so it must run before initData or a
 * refresh. Each request hands its Disposable to that shared CompositeDisposable in onStart, and
 * onDestroy disposes them together. Pull-to-refresh reruns both loaders, and the app bar listener
 * decides when a pull may start one.
 */
package com.eltetor.cityservice.fragment;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.eltetor.App;
import com.eltetor.cityservice.R;
import com.eltetor.cityservice.activity.ClassfiyContentActivity;
import com.eltetor.cityservice.activity.DiscountInfoActivity;
import com.eltetor.cityservice.activity.GoodsContentActivity;
import com.eltetor.cityservice.activity.NoticeActivity;
import com.eltetor.cityservice.activity.SearchActivity;
import com.eltetor.cityservice.adapter.HomeModuleAdapter;
import com.eltetor.cityservice.bean.GetHomeBannerBean;
import com.eltetor.cityservice.bean.HomeModule;
import com.eltetor.cityservice.databinding.FragmentHomeBinding;
import com.eltetor.cityservice.fragment.base.BaseFragment;
import com.eltetor.cityservice.network.DataManager;
import com.eltetor.cityservice.network.exception.ApiException;
import com.eltetor.cityservice.network.observe.HttpRxObservable;
import com.eltetor.cityservice.network.observe.HttpRxObserver;
import com.eltetor.util.GlideImageLoader;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.youth.banner.listener.OnBannerListener;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class HomeFragment extends BaseFragment {
    /**
     * Assigned in setLayout and read by every other method, so none of them may run before the
     * layout is inflated.
     */
    FragmentHomeBinding binding;

    /**
     * Holds the subscription of each banner and module request until onDestroy disposes it.
     */
    private CompositeDisposable compositeDisposable;

    private DataManager dataManager;

    @Override
    protected View setLayout(LayoutInflater inflater, ViewGroup container)
    {
        // Passing false leaves attaching the returned root to the container to the caller.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false);
        return binding.getRoot();
    }

    /**
     * Fades the header with the app bar and decides when pull-to-refresh may start. AppBarLayout
     * reports offsets of zero or below, hence the Math.abs in the last two branches.
     */
    private void setAppBarOffsetListener()
    {
        binding.appBarlayout.addOnOffsetChangedListener((layout, verticalOffset) -> {
            // Fully expanded: the header is transparent and the child reports it cannot scroll up,
            // so a downward pull starts a refresh.
            if (verticalOffset == 0) {
                binding.r11l.setBackgroundColor(Color.argb(0, 255, 255, 255));
                binding.searchLayout.setBackground(getResources().getDrawable(R.drawable.gary_34_backgroud));

                binding.swip.setOnChildScrollUpCallback(new SwipeRefreshLayout.OnChildScrollUpCallback() {
                    @Override
                    public boolean canChildScrollUp(SwipeRefreshLayout parent, @Nullable View child) {
                        return false;
                    }
                });



            } else if (Math.abs(verticalOffset) >= layout.getTotalScrollRange()) {
                // Fully collapsed: reporting that the child can scroll up blocks the refresh
                // gesture, and the header turns opaque white with the other search background.
                binding. swip.setOnChildScrollUpCallback(new SwipeRefreshLayout.OnChildScrollUpCallback() {
                    @Override
                    public boolean canChildScrollUp(SwipeRefreshLayout parent, @Nullable View child) {
                        return true;
                    }
                });
                binding.r11l.setBackgroundColor(Color.argb(255, 255, 255, 255));
                binding.searchLayout.setBackground(getResources().getDrawable(R.drawable.search_34_backgroud));

            } else {

                // Partly collapsed: refresh stays blocked too, so a pull only refreshes from the
                // fully expanded state.
                binding.swip.setOnChildScrollUpCallback(new SwipeRefreshLayout.OnChildScrollUpCallback() {
                    @Override
                    public boolean canChildScrollUp(SwipeRefreshLayout parent, @Nullable View child) {
                        return true;
                    }
                });
                // Alpha grows linearly with the collapsed distance; with a scroll range of 400 and
                // an offset of -100, 100 / 400 * 255 = 63.75, cast down to 63. The float cast
                // keeps the division from truncating to 0.
                int dis = (int) ((float) Math.abs(verticalOffset) / layout.getTotalScrollRange() * 255.0F);
                binding.r11l.setBackgroundColor(Color.argb(dis, 255, 255, 255));
                binding.searchLayout.setBackground(getResources().getDrawable(R.drawable.gary_34_backgroud));
            }
        });
    }

    @Override
    protected void setEvent() {
        // The loaders read this field, so a refresh or initData before setEvent would fail.
        dataManager = new DataManager(getActivity());

        compositeDisposable = new CompositeDisposable();

        // The fragment handles all these clicks itself; onClick tells them apart by view id.
        binding.searchLayout.setOnClickListener(this);
        binding.r1.setOnClickListener(this);
        binding.r2.setOnClickListener(this);
        binding.r3.setOnClickListener(this);
        binding.r4.setOnClickListener(this);
        binding.r5.setOnClickListener(this);

        binding.l1.setOnClickListener(this);
        binding.l2.setOnClickListener(this);
        binding.l3.setOnClickListener(this);
        binding.l4.setOnClickListener(this);

        setRycv();

   setAppBarOffsetListener();

        binding.swip.setSize(SwipeRefreshLayout.LARGE);
        // 设置进度条的颜色主题
        binding.swip.setColorSchemeColors(Color.RED, Color.GREEN, Color.RED, Color.YELLOW, Color.BLUE);

        binding.swip.setOnRefreshListener(() -> {
            getHomeBanner();
            getHomeModule();

            // Both requests complete asynchronously, so the spinner is hidden at once and does not
            // wait for their results.
            binding.swip.setRefreshing(false);
        });

    }


    private void setRycv() {
        // Returning false from canScrollVertically stops the RecyclerView from scrolling on its
        // own; with nested scrolling also off, vertical scrolling is left to the enclosing layout.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        binding.recy.setLayoutManager(linearLayoutManager);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        binding.recy.setNestedScrollingEnabled(false);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels requests still in flight so their callbacks do not touch the binding afterwards;
        // a Disposable added to an already disposed CompositeDisposable is disposed at once.
        compositeDisposable.dispose();
    }


    public void getHomeBanner() {
        // Local observer whose onStart registers the subscription in the shared
        // CompositeDisposable so onDestroy can cancel it.
        class HttpResult extends HttpRxObserver {
            protected HttpResult(String methods) {
                super(methods);
            }

            @Override
            protected void onStart(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            protected void onSuccess(Object response) {


                binding.banner.setImageLoader(new GlideImageLoader());

                Type listType = new TypeToken<LinkedList<GetHomeBannerBean>>() {
                }.getType();
                // The response is turned back into JSON text and parsed as a list of banner beans;
                // the click listener below keeps this list.
                LinkedList<GetHomeBannerBean> result = new Gson().fromJson(response.toString(), listType);

                List<String> imgUrls = new ArrayList<>();

                // imgUrls keeps the order of result, so a banner position indexes both lists.
                for (GetHomeBannerBean getHomeBannerBean : result) {
                    imgUrls.add(getHomeBannerBean.getPicUrl());
                }

                binding. banner.setIndicatorGravity(7);
                        //设置图片集合
                binding. banner.setImages(imgUrls)
                        //banner设置方法全部调用完毕时最后调用
                        .start();
                binding.banner.setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position) {

                        // isHref 2 opens the goods screen with the commodity id and 3 opens the
                        // notice screen with the banner content; any other value does nothing on
                        // click.
                        if (result.get(position).getIsHref() == 2) {
                            Intent intent = new Intent(getActivity(), GoodsContentActivity.class);
                            intent.putExtra("id", result.get(position).getCommodityId());
                            getActivity().startActivity(intent);
                        }

                        if (result.get(position).getIsHref() == 3) {
                            Intent intent = new Intent(getActivity(), NoticeActivity.class);
                            intent.putExtra("content", result.get(position).getContent());
                            getActivity().startActivity(intent);
                        }


                    }
                });
            }

            @Override
            protected void onError(ApiException e) {
            }
        }

        // Subscribing starts the request; results arrive only through the local HttpResult
        // callbacks.
        HttpRxObservable.getObservable(dataManager.getHomeBanner()).subscribe(new HttpResult("getHomeBanner"));
    }


    public void getHomeModule() {

        class HttpResult extends HttpRxObserver {
            protected HttpResult(String methods) {
                super(methods);
            }

            @Override
            protected void onStart(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            protected void onSuccess(Object response) {
                Log.e("response", response.toString());
                // The whole response is parsed as one HomeModule object whose records feed the
                // adapter.
                HomeModule data = new Gson().fromJson(response.toString(), HomeModule.class);

                // A new adapter is built on every load, so a refresh replaces the list instead of
                // appending to it.
                HomeModuleAdapter homeModuleAdapter = new HomeModuleAdapter(data.getRecords(), getActivity());
                binding.recy.setAdapter(homeModuleAdapter);

            }

            @Override
            protected void onError(ApiException e) {
            }
        }

        HttpRxObservable.getObservable(dataManager.getHomeModule("1")).subscribe(new HttpResult("getHomeModule"));
    }

    @Override
    protected void initView() {
        // When App.type is set, the r1 shortcut is hidden and its category "1" cannot be opened
        // from here.
        if (App.type) {
            binding.r1.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initData() {
        // The two loads are independent; neither reads the other's result.
        getHomeBanner();
        getHomeModule();
    }

    private void toClassFiy(String id) {
        // Category screens receive the value under the key "id", discount screens below under
        // "categoryId"; both are strings.
        Intent intent = new Intent(getActivity(), ClassfiyContentActivity.class);
        intent.putExtra("id", id);

        startActivity(intent);
    }


    private void toDiscount(String id) {
        Intent intent = new Intent(getActivity(), DiscountInfoActivity.class);
        intent.putExtra("categoryId", id);

        startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        // Shortcuts r1 to r5 send category ids "1" to "5"; l1 to l4 send discount ids shifted by
        // one, so l1 sends "2" and l4 sends "5".
        switch (v.getId()) {
            case R.id.search_layout:
                toClass(getActivity(), SearchActivity.class);
                break;
            case R.id.r1:
                toClassFiy("1");
                break;
            case R.id.r2:
                toClassFiy("2");
                break;
            case R.id.r3:
                toClassFiy("3");
                break;
            case R.id.r4:
                toClassFiy("4");
                break;
            case R.id.r5:
                toClassFiy("5");
                break;
            case R.id.l1:
                toDiscount("2");
                break;
            case R.id.l2:
                toDiscount("3");
                break;
            case R.id.l3:
                toDiscount("4");
                break;
            case R.id.l4:
                toDiscount("5");
                break;
        }
    }


}
