/*
 * Shows one store on an AMap 2D map, with the straight-line distance from the user, and offers
 * navigation in an external map app. onCreate reads a serialized shopAddress from the intent,
 * fills the header and places the store marker. It then either starts a one-shot location request
 * or first asks for coarse-location permission. The location callback stores the position in
 * ConstantValues, which SearchActivity also sends with its searches, then adds the user's marker
 * and fits both points into view. The activity's resume, pause and destroy callbacks are passed on
 * to the MapView.
 */
package com.eltetor.cityservice.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.AMapUtils;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.LatLngBounds;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.eltetor.cityservice.R;
import com.eltetor.cityservice.activity.base.BaseActivity;
import com.eltetor.cityservice.adapter.InfoWinAdapter;
import com.eltetor.cityservice.bean.shopAddress;
import com.eltetor.cityservice.databinding.ActivityAddressShopBinding;
import com.eltetor.cityservice.views.BottomPopupChose;
import com.eltetor.util.ConstantValues;

import es.dmoral.toasty.Toasty;

import java.net.URISyntaxException;
import java.util.List;

public class ShopAddressActivity extends BaseActivity {
    ActivityAddressShopBinding binding;
    shopAddress bean;
    AMap aMap;
    LatLng latLng;
    Marker marker;
    /**
     * Request code that onRequestPermissionsResult matches so it can start location once the user
     * grants it.
     */
    int ACCESS_COARSE_LOCATION_TYPE = 23;
    InfoWinAdapter adapter;
    String id;


    @Override
    protected void initView() {

    }

    /**
     * Builds a location client for a single fix, and its listener is the only path to setMyMark.
     */
    private void getLocation() {
        /**
         * 获取当前定位
         */
        mLocationListener = new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation amapLocation) {
                if (amapLocation != null) {
                    // Any other error code is only logged, so no user marker or distance appears.
                    if (amapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                        //定位成功回调信息，设置相关消息
                        Log.e("amapLocation.getAddress", amapLocation.getAddress());
                        // The position is stored as strings, and setMyMark parses them back into
                        // doubles.
                        ConstantValues.lat = amapLocation.getLatitude() + "";
                        ConstantValues.lng = amapLocation.getLongitude() + "";
                        setMyMark(amapLocation.getAddress());
                    } else {
                        //显示错误信息ErrCode是错误码，errInfo是错误信息，详见错误码表。
                        Log.e("AmapError", "location Error, ErrCode:"
                                + amapLocation.getErrorCode() + ", errInfo:"
                                + amapLocation.getErrorInfo());

                    }
                }
            }
        };
        //初始化定位参数
        mLocationOption = new AMapLocationClientOption();
        //初始化定位
        mLocationClient = new AMapLocationClient(getApplicationContext());
        //设置定位回调监听
        mLocationClient.setLocationListener(mLocationListener);
        //设置定位场景
        mLocationOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);
        // A single fix is requested, and setOnceLocationLatest asks for the most recent one.
        mLocationOption.setOnceLocation(true);
        mLocationOption.setOnceLocationLatest(true);

        //给定位客户端对象设置定位参数
        if (null != mLocationClient) {
            mLocationClient.setLocationOption(mLocationOption);
            //停止定位
            mLocationClient.stopLocation();
            //启动定位
            mLocationClient.startLocation();
        }

        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);

    }

    /**
     * Relies on setMark having run first, because it reads the store's latLng, marker and aMap
     * fields.
     */
    void setMyMark(String address) {
        LatLng myLatLng = new LatLng(Double.valueOf(ConstantValues.lat), Double.valueOf(ConstantValues.lng));
        // This local marker hides the field of the same name, which holds the store marker.
        Marker marker = aMap.addMarker(new MarkerOptions().anchor(0.5f, 0.5f).position(myLatLng)
                .title("我的位置").snippet(address).icon(BitmapDescriptorFactory
                        .fromResource(R.mipmap.mark_mine)));
        marker.showInfoWindow();
        // The store's info window is shown after the user's.
        this.marker.showInfoWindow();
        // calculateLineDistance returns metres, which are divided by 1000 for display. For
        // example, 2350 m shows as "2.35km".
        float d = AMapUtils.calculateLineDistance(myLatLng, latLng);
        binding.juli.setText(d / 1000 + "km");
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        LatLngBounds bounds = builder.include(latLng)//表示包含地点1，可以添加更多地点
                .include(myLatLng)//添加地标2
                .build();
        // Animates to a box that holds both the store and the user, with 15 pixels of padding.
        aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, 15));

    }

    public AMapLocationClient mLocationClient = null;
    //声明定位回调监听器
    public AMapLocationListener mLocationListener = null;
    //声明AMapLocationClientOption对象
    public AMapLocationClientOption mLocationOption = null;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_address_shop, null);
        binding.map.onCreate(savedInstanceState);
        // The intent extras must hold a Serializable shopAddress under "data". The header, both
        // markers' distance and navigation all read bean.
        bean = (shopAddress) getIntent().getExtras().getSerializable("data");
        Glide.with(getApplicationContext()).load(bean.getImgUrl())
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(12)))
                .into(binding.img);
        binding.name.setText(bean.getStoreName());
        binding.address.setText(bean.getAddress());
        // Latitude and longitude arrive as strings, and getLang supplies the longitude.
        // Double.valueOf throws on text that is not a number.
        setMark(Double.valueOf(bean.getLat()), Double.valueOf(bean.getLang()), bean.getStoreName());
        // 如果没有授权，进行授权申请
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_COARSE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            // 申请授权。
            ActivityCompat.requestPermissions(this, new
                    String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, ACCESS_COARSE_LOCATION_TYPE);
        } else {
            //已授权
            getLocation();
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setEvent() {


    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.map.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        binding.map.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        binding.map.onDestroy();
        if (null != mLocationClient) {
            mLocationClient.onDestroy();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == ACCESS_COARSE_LOCATION_TYPE) {
            //如果请求被拒绝，那么通常grantResults数组为空
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                //申请成功
                getLocation();
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_rl:
                finish();
                break;
            case R.id.btn:

                initaTypePop();
                break;
        }

    }


    private void setMark(double lat, double lng, String markName) {

        // aMap and latLng are first set here, so this must run before any location callback
        // reaches setMyMark.
        aMap = binding.map.getMap();
        latLng = new LatLng(lat, lng);
        adapter = new InfoWinAdapter(ShopAddressActivity.this);
        aMap.setInfoWindowAdapter(adapter);
        marker = aMap.addMarker(new MarkerOptions().anchor(0.5f, 0.5f).position(latLng)
                .title(markName)
                .snippet(bean.getAddress()).icon(BitmapDescriptorFactory
                        .fromResource(R.mipmap.mark_red)));
        // The camera is centred on the store, then zoomed to level 17.
        marker.showInfoWindow();
        //更新地图视角
        aMap.moveCamera(CameraUpdateFactory.changeLatLng(latLng));
        //设置缩放级别
        aMap.moveCamera(CameraUpdateFactory.zoomTo(17));


    }

    /**
     * Position 0 opens AMap navigation and position 1 opens the second listed app. Both use the
     * store's coordinates and address, and the popup is dismissed after either choice.
     */
    private void initaTypePop() {
        BottomPopupChose chooseMapPop = new BottomPopupChose(this);
        chooseMapPop.setItemText("使用高德地图打开", "使用百度地图打开");
        chooseMapPop.showPopupWindow();
        chooseMapPop.setItemClickListener(new BottomPopupChose.onPopupWindowItemClickListener() {
            @Override
            public void onItemClick(int positon) {
                switch (positon) {
                    case 0:
                        checkGaodeMap(Double.valueOf(bean.getLat()), Double.valueOf(bean.getLang()), bean.getAddress());
                        chooseMapPop.dismiss();
                        break;
                    case 1:
                        checkBaiduMap(Double.valueOf(bean.getLat()), Double.valueOf(bean.getLang()), bean.getAddress());
                        chooseMapPop.dismiss();
                        break;


                }

            }
        });
    }

    private void checkGaodeMap(double lat, double lng, String name) {
        if (isInstallApk(this, "com.autonavi.minimap")) {
            try {
                // The store address goes into the navi URI as poiname. Intent.getIntent parses the
                // string, and a URISyntaxException is only logged.
                String url = "androidamap://navi?sourceApplication=&poiname=" + name + "&lat=" + lat + "&lon=" + lng + "&dev=0";
                Intent intent = Intent.getIntent(url);
                startActivity(intent);
            } catch (URISyntaxException e) {
                Log.e("intent", e.getMessage());
            }
        } else {
            Toasty.normal(ShopAddressActivity.this, "您尚未安装高德地图").show();
            Uri uri = Uri.parse("market://details?id=" + "com.autonavi.minimap");
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);

        }
    }

    private void checkBaiduMap(double lat, double lng, String name) {
        if (isInstallApk(this, "com.baidu.BaiduMap")) {
            try {
                String url = "intent://map/direction?destination=latlng:" + lat + "," + lng + "|name:" + name + "&mode=driving&region=" +
                        "&src=#Intent;scheme=bdapp;package=com.baidu.BaiduMap;end";
                Intent intent = Intent.getIntent(url);
                startActivity(intent);
            } catch (URISyntaxException e) {
                Log.e("intent", e.getMessage());
            }
        } else {
            // Same fallback as the AMap case: a toast, then the store page for the missing
            // package.
            Toasty.normal(ShopAddressActivity.this, "您尚未安装百度地图").show();
            Uri uri = Uri.parse("market://details?id=" + "com.baidu.BaiduMap");
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        }
    }

    /**
     * Lists all installed packages with flags 0 and returns true on the first exact package-name
     * match, or false after the whole list.
     */
    public static boolean isInstallApk(Context context, String packagename) {//判断apk是否安装
        PackageManager pm = context.getPackageManager();
        List<PackageInfo> packageInfos = pm.getInstalledPackages(0);
        for (int i = 0; i < packageInfos.size(); i++) {
            String name = packageInfos.get(i).packageName;
            if (name.equals(packagename)) {
                return true;
            }
        }
        return false;
    }

}
