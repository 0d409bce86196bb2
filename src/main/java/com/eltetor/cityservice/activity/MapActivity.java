/*
 * Shows an order's courier, member and store on an AMap view and frames all three. On creation it
 * reads the order id from the intent, builds the network helper and map handle, then calls
 * getOrderLocalDetail once. That method subscribes to the order-location request. Its success
 * handler parses the reply, drops three markers, opens the courier's info window and moves the
 * camera to fit them. upGps can repeat the same request every 20 s until an error cancels its
 * timer.
 */
package com.eltetor.cityservice.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.LatLngBounds;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.eltetor.cityservice.R;
import com.eltetor.cityservice.activity.base.BaseActivity;
import com.eltetor.cityservice.adapter.InfoWinAdapter;
import com.eltetor.cityservice.bean.getOrderLocalDetail;
import com.eltetor.cityservice.databinding.ActivityMapBinding;
import com.eltetor.cityservice.network.DataManager;
import com.eltetor.cityservice.network.exception.ApiException;
import com.eltetor.cityservice.network.observe.HttpRxObservable;
import com.eltetor.cityservice.network.observe.HttpRxObserver;
import com.google.gson.Gson;

import es.dmoral.toasty.Toasty;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.Timer;
import java.util.TimerTask;

public class MapActivity extends BaseActivity {


    ActivityMapBinding binding;
    /**
     * Collects each request's Disposable as its observer starts.
     */
    CompositeDisposable compositeDisposable;
    private DataManager dataManager;
    AMap aMap;
    /**
     * Order id from the "orderid" extra; it is the only value sent with each location request.
     */
    String orderid;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_map, null);
        // The map view must receive onCreate with the saved state before getMap is called below.
        binding.map.onCreate(savedInstanceState);

        orderid = getIntent().getStringExtra("orderid");
        compositeDisposable = new CompositeDisposable();
        dataManager = new DataManager(this);
        aMap = binding.map.getMap();

        getOrderLocalDetail();
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    Timer timer;

    private void upGps() {
        // A daemon timer: the first run is immediate (delay 0), then one every 20000 ms, which is
        // 20 s. Each run calls getOrderLocalDetail on the timer thread.
        timer = new Timer(true);
        TimerTask task = new TimerTask() {
            public void run() {

                getOrderLocalDetail();

            }
        };

        timer.schedule(task, 0, 20000);

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ack_rl:
                finish();
                break;
        }
    }

    InfoWinAdapter adapter;

    /**
     * Builds an observer and subscribes it to the location request for orderid. The result is
     * handled asynchronously, so this returns before any marker exists. Each success adds three
     * more markers and sets a new info-window adapter.
     */
    public void getOrderLocalDetail() {


        HttpRxObserver observer = new HttpRxObserver("getStoreAbleCoupon") {
            @Override
            protected void onStart(Disposable d) {
                compositeDisposable.add(d);
            }

            @Override
            protected void onError(ApiException e) {
                Toasty.error(ctx, e.getMsg()).show();
                // the polling timer only exists once upGps has run
                if (timer != null) {
                    timer.cancel();
                }
            }

            @Override
            protected void onSuccess(Object result) {
                // The reply is turned back into its string form and parsed with Gson into the
                // location bean. Latitudes and longitudes arrive as strings and are converted with
                // Double.valueOf, which throws if a value is not a number.
                getOrderLocalDetail bean = new Gson().fromJson(result.toString(), getOrderLocalDetail.class);
                Log.e("bean.getCourierInfo", bean.getCourierInfo().getLat() + "===" + bean.getCourierInfo().getLng());

                LatLng latLng1 = new LatLng(Double.valueOf(bean.getCourierInfo().getLat()), Double.valueOf(bean.getCourierInfo().getLng()));
                LatLng latLng2 = new LatLng(Double.valueOf(bean.getMemberInfo().getLat()), Double.valueOf(bean.getMemberInfo().getLng()));

                LatLng latLng3 = new LatLng(Double.valueOf(bean.getStoreInfo().getLat()), Double.valueOf(bean.getStoreInfo().getLng()));

                adapter = new InfoWinAdapter(MapActivity.this);
                aMap.setInfoWindowAdapter(adapter);
                // Courier marker, centred on its point by anchor 0.5, 0.5. Its snippet appends the
                // distance description, wrapped in a red font tag, after the address, for the
                // info-window adapter to show.
                Marker marker1 = aMap.addMarker(new MarkerOptions()
                        .anchor(0.5f, 0.5f)
                        .position(latLng1)
                        .title(bean.getCourierInfo().getName())
                        .snippet(bean.getCourierInfo().getAddress()+"距离<font color='#FF3333'>"+bean.getDistanceDesc()+"</font>")
                        .icon(BitmapDescriptorFactory.fromResource(R.mipmap.qishou)));

                aMap.addMarker(new MarkerOptions()
                        .anchor(0.5f, 0.5f)
                        .position(latLng2)
                        .title(bean.getMemberInfo().getName())
                        .snippet(bean.getMemberInfo().getAddress())
                        .icon(BitmapDescriptorFactory.fromResource(R.mipmap.mark_mine)));
                aMap.addMarker(new MarkerOptions()
                        .anchor(0.5f, 0.5f)
                        .position(latLng3)
                        .title(bean.getStoreInfo().getName())
                        .snippet(bean.getStoreInfo().getAddress())
                        .icon(BitmapDescriptorFactory.fromResource(R.mipmap.store_map)));


                // Only the courier's info window is opened.
                marker1.showInfoWindow();

                // Zoom is set to 17 at once; the animated move below then replaces it with
                // whatever zoom fits the three points.
                aMap.moveCamera(CameraUpdateFactory.zoomTo(17));


                LatLngBounds.Builder b = new LatLngBounds.Builder();
                //Builder中有个include()方法，参数是一个LatLng，


                b.include(latLng1);
                b.include(latLng2);
                b.include(latLng3);

                // Frames the bounds holding all three points, with 15 px of padding on each side.
                aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(b.build(), 15));
            }
        };

        // Nothing is sent until subscribe; onStart then adds the Disposable to
        // compositeDisposable.
        HttpRxObservable.getObservable(dataManager.getOrderLocalDetail(orderid))
                .subscribe(observer);
    }

    @Override
    protected void setEvent() {

    }


}
