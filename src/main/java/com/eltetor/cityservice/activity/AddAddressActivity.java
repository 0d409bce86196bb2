/*
 * A form that creates a new delivery address or edits an existing one. The "type" extra picks the
 * mode: "0" fills the form from a serialized memberaddress and later calls update(). Any other
 * value asks for coarse location and fills the region names from a single AMap fix. The six
 * province, city and district fields have three writers: the bean, the location callback and
 * choseCity local broadcasts. Whichever wrote last is what gets submitted. After submit passes
 * validation, the matching request runs, and on success it clears the form, broadcasts changeCity
 * and finishes.
 */
package com.eltetor.cityservice.activity;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;
import android.view.View;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.eltetor.App;
import com.eltetor.cityservice.R;
import com.eltetor.cityservice.activity.base.BaseActivity;
import com.eltetor.cityservice.bean.memberaddress;
import com.eltetor.cityservice.databinding.ActivityNewReceivingAddressBinding;
import com.eltetor.cityservice.network.DataManager;
import com.eltetor.cityservice.network.HttpRequest;
import com.eltetor.cityservice.network.exception.ApiException;
import com.eltetor.cityservice.network.observe.HttpRxObservable;
import com.eltetor.cityservice.network.observe.HttpRxObserver;
import com.eltetor.cityservice.views.ChoseCityPop;
import com.eltetor.util.BoradcastType;
import com.eltetor.util.ConstantValues;

import es.dmoral.toasty.Toasty;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.Map;

public class AddAddressActivity extends BaseActivity {
    /**
     * address, memberName and receivePhone are copied from the edit texts only after submit passes
     * validation, so they are null until then.
     */
    String address;
    String addressId;
    /**
     * Set only in edit mode. It supplies the prefilled values and the addressId that update()
     * sends.
     */
    memberaddress bean;
    ActivityNewReceivingAddressBinding binding;
    LocalBroadcastManager broadcastManager;
    String cityId;
    String cityName;
    CompositeDisposable compositeDisposable;
    DataManager dataManager;
    String dictrictName;
    String districtId;
    String memberName;
    String provinceId;
    String provinceName;
    String receivePhone;
    BroadcastReceiver receiver;
    /**
     * "0" means edit mode and any other value means add mode. The check is made in setEvent and
     * again when submitting.
     */
    String type;

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_new_receiving_address, null);
    }

    @Override
    protected void setEvent() {
        this.type = getIntent().getStringExtra("type");
        // All three ids default to "0" before the mode check. In add mode they stay "0" unless a
        // choseCity broadcast arrives, because the location callback fills names only.
        this.provinceId = "0";
        this.cityId = "0";
        this.districtId = "0";
        if (this.type.equals("0")) {
            this.binding.title.setText("修改地址");
            this.binding.newAddressBtn.setText("确认修改");
            // Edit mode needs the caller to put the memberaddress under the extra key "bean".
            this.bean = (memberaddress) getIntent().getExtras().getSerializable("bean");
            // Appending "" turns the bean's id getters into strings for the String fields.
            this.provinceId = this.bean.getProvinceId() + "";
            this.provinceName = this.bean.getProvinceName();
            this.cityName = this.bean.getCityName();
            this.cityId = this.bean.getCityId() + "";
            this.dictrictName = this.bean.getDictrictName();
            this.districtId = this.bean.getDistrictId() + "";
            this.binding.tv1.setText(this.provinceName);
            this.binding.tv2.setText(this.cityName);
            this.binding.tv3.setText(this.dictrictName);
            this.binding.nameEt.setText(this.bean.getMemberName());
            this.binding.phoneEt.setText(this.bean.getReceivePhone());
            this.binding.addressEt.setText(this.bean.getAddress());
            // addressId is set only here, so in add mode it stays null.
            this.addressId = this.bean.getAddressId();
        } else if (ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_COARSE_LOCATION") != PackageManager.PERMISSION_GRANTED) {
            // 23 is the request code for the location permission
            ActivityCompat.requestPermissions(this, new String[]{"android.permission.ACCESS_COARSE_LOCATION"}, 23);
        } else {
            getLocation();
        }
        // These are needed only at submit and for cleanup, so creating them after the branch works
        // for both modes.
        this.dataManager = new DataManager(this);
        this.compositeDisposable = new CompositeDisposable();
        this.broadcastManager = LocalBroadcastManager.getInstance(this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(BoradcastType.choseCity);
        // Each choseCity broadcast overwrites all six region fields and the three region labels.
        // An extra that is absent becomes null.
        this.receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                AddAddressActivity.this.provinceId = intent.getStringExtra("provinceId");
                AddAddressActivity.this.provinceName = intent.getStringExtra("provinceName");
                AddAddressActivity.this.cityId = intent.getStringExtra("cityId");
                AddAddressActivity.this.cityName = intent.getStringExtra("cityName");
                AddAddressActivity.this.districtId = intent.getStringExtra("districtId");
                AddAddressActivity.this.dictrictName = intent.getStringExtra("dictrictName");
                AddAddressActivity.this.binding.tv1.setText(AddAddressActivity.this.provinceName);
                AddAddressActivity.this.binding.tv2.setText(AddAddressActivity.this.cityName);
                AddAddressActivity.this.binding.tv3.setText(AddAddressActivity.this.dictrictName);
            }
        };
        // The receiver is registered with LocalBroadcastManager, so only in-process broadcasts
        // reach it. onDestroy removes it.
        this.broadcastManager.registerReceiver(this.receiver, intentFilter);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only a grant on the first result triggers the location fix. If it is denied, the region
        // stays empty until the user picks one through r3.
        if (requestCode == 23 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            getLocation();
        }
    }

    /**
     * The client is kept in a field so onDestroy can release it. It stays null in edit mode or
     * when permission is never granted.
     */
    public AMapLocationClient mLocationClient = null;
    public AMapLocationListener mLocationListener = null;
    public AMapLocationClientOption mLocationOption = null;

    private void getLocation() {
        this.mLocationListener = new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                // A null result is ignored and the form is unchanged.
                if (aMapLocation == null) {
                    return;
                }
                if (aMapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                    Log.e("amapLocation.getAddress", aMapLocation.getAddress());
                    // Latitude and longitude are stored as strings in ConstantValues' static
                    // fields, where other code can read them.
                    ConstantValues.lat = aMapLocation.getLatitude() + "";
                    ConstantValues.lng = aMapLocation.getLongitude() + "";
                    Log.e("lat:", aMapLocation.getLatitude() + "...." + aMapLocation.getLongitude());
                    // Only the region names come from the fix. The ids keep their current values,
                    // "0" unless a city pick set them.
                    AddAddressActivity.this.provinceName = aMapLocation.getProvince();
                    AddAddressActivity.this.cityName = aMapLocation.getCity();
                    AddAddressActivity.this.dictrictName = aMapLocation.getDistrict();
                    AddAddressActivity.this.binding.tv1.setText(aMapLocation.getProvince());
                    AddAddressActivity.this.binding.tv2.setText(aMapLocation.getCity());
                    AddAddressActivity.this.binding.tv3.setText(aMapLocation.getDistrict());
                    // Street, number and POI name are joined with no separators into the detailed
                    // address field.
                    AddAddressActivity.this.binding.addressEt.setText(aMapLocation.getStreet() + aMapLocation.getStreetNum() + aMapLocation.getPoiName());
                    return;
                }
                // A failed fix is only logged, and the form keeps its current values.
                Log.e("AmapError", "location Error, ErrCode:" + aMapLocation.getErrorCode() + ", errInfo:" + aMapLocation.getErrorInfo());
            }
        };
        this.mLocationOption = new AMapLocationClientOption();
        this.mLocationClient = new AMapLocationClient(getApplicationContext());
        this.mLocationClient.setLocationListener(this.mLocationListener);
        this.mLocationOption.setLocationPurpose(AMapLocationClientOption.AMapLocationPurpose.SignIn);
        // The option asks for a single fix, so the listener is not called again and again.
        this.mLocationOption.setOnceLocation(true);
        this.mLocationOption.setOnceLocationLatest(true);
        if (this.mLocationClient != null) {
            this.mLocationClient.setLocationOption(this.mLocationOption);
            // Stopping before starting restarts any request already running with the option just
            // applied.
            this.mLocationClient.stopLocation();
            this.mLocationClient.startLocation();
        }
        this.mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregister(this.receiver);
        if (this.mLocationClient != null) {
            this.mLocationClient.onDestroy();
        }
    }

    /**
     * A null receiver is skipped.
     */
    private void unregister(BroadcastReceiver broadcastReceiver) {
        if (broadcastReceiver != null) {
            this.broadcastManager.unregisterReceiver(broadcastReceiver);
        }
    }

    public void addaddress() {
        // The request starts from the map that HttpRequest.getRequest() returns and adds the
        // member and region fields. "dictrictName" is sent with that exact spelling.
        Map<String, Object> request = HttpRequest.getRequest();
        // The member id comes from the session state that App restored at startup.
        request.put("memberId", App.memberId);
        request.put("memberName", this.memberName);
        request.put("receivePhone", this.receivePhone);
        request.put("provinceId", this.provinceId);
        request.put("provinceName", this.provinceName);
        request.put("cityId", this.cityId);
        request.put("cityName", this.cityName);
        request.put("districtId", this.districtId);
        request.put("dictrictName", this.dictrictName);
        request.put("address", this.address);
        HttpRxObserver observer = new HttpRxObserver("add") {
            @Override
            protected void onStart(Disposable disposable) {
                // Adding the disposable lets onDestroy cancel an unfinished request.
                AddAddressActivity.this.compositeDisposable.add(disposable);
            }

            @Override
            protected void onError(ApiException e) {
                Toasty.error(AddAddressActivity.this, e.getMsg()).show();
            }

            @Override
            @SuppressLint({"CheckResult"})
            protected void onSuccess(Object response) {
                Toasty.normal(AddAddressActivity.this, "添加成功").show();
                AddAddressActivity.this.binding.addressEt.setText("");
                AddAddressActivity.this.binding.phoneEt.setText("");
                AddAddressActivity.this.binding.nameEt.setText("");
                AddAddressActivity.this.binding.tv1.setText("");
                AddAddressActivity.this.binding.tv2.setText("");
                AddAddressActivity.this.binding.tv3.setText("");
                // changeCity carries no extras and only tells listeners that the address list
                // changed.
                AddAddressActivity.this.sendBoradcast(BoradcastType.changeCity);
                // The choseAddress intent carries the name, the phone and the three region names
                // joined without separators. The street text is not included, so province "A",
                // city "B" and district "C" give "ABC".
                Intent intent = new Intent(BoradcastType.choseAddress);
                intent.putExtra("name", AddAddressActivity.this.memberName);
                intent.putExtra("phone", AddAddressActivity.this.receivePhone);
                intent.putExtra("address", AddAddressActivity.this.provinceName + AddAddressActivity.this.cityName + AddAddressActivity.this.dictrictName);
                intent.setPackage(AddAddressActivity.this.getPackageName());
                // The same intent goes to local receivers and, limited to this package, to
                // system-registered receivers.
                LocalBroadcastManager.getInstance(AddAddressActivity.this).sendBroadcast(intent);
                AddAddressActivity.this.sendBroadcast(intent);
                AddAddressActivity.this.finish();
            }
        };
        HttpRxObservable.getObservable(this.dataManager.addaddress(request)).subscribe(observer);
    }

    public void update() {
        Map<String, Object> request = HttpRequest.getRequest();
        request.put("memberId", App.memberId);
        // This request differs from addaddress() only in the addressId taken from the edit-mode
        // bean.
        request.put("addressId", this.addressId);
        request.put("memberName", this.memberName);
        request.put("receivePhone", this.receivePhone);
        request.put("provinceId", this.provinceId);
        request.put("provinceName", this.provinceName);
        request.put("cityId", this.cityId);
        request.put("cityName", this.cityName);
        request.put("districtId", this.districtId);
        request.put("dictrictName", this.dictrictName);
        request.put("address", this.address);
        HttpRxObserver updateobserver = new HttpRxObserver("update") {
            @Override
            protected void onStart(Disposable disposable) {
                AddAddressActivity.this.compositeDisposable.add(disposable);
            }

            @Override
            protected void onError(ApiException e) {
                Toasty.normal(AddAddressActivity.this, e.getMessage()).show();
            }

            @Override
            @SuppressLint({"CheckResult"})
            protected void onSuccess(Object response) {
                Toasty.normal(AddAddressActivity.this, "修改成功").show();
                AddAddressActivity.this.binding.addressEt.setText("");
                AddAddressActivity.this.binding.phoneEt.setText("");
                AddAddressActivity.this.binding.nameEt.setText("");
                AddAddressActivity.this.binding.tv1.setText("");
                AddAddressActivity.this.binding.tv2.setText("");
                AddAddressActivity.this.binding.tv3.setText("");
                // Unlike addaddress(), a successful update sends only changeCity and no
                // choseAddress broadcast.
                AddAddressActivity.this.sendBoradcast(BoradcastType.changeCity);
                AddAddressActivity.this.finish();
            }
        };
        HttpRxObservable.getObservable(this.dataManager.update(request)).subscribe(updateobserver);
    }

    /**
     * The one intent is delivered through LocalBroadcastManager and as a system broadcast
     * restricted to this package, so both kinds of receivers get it.
     */
    private void sendBoradcast(String action) {
        Intent intent = new Intent(action);
        intent.setPackage(getPackageName());
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
        sendBroadcast(intent);
    }

    @Override
    public void onClick(View view) {
        // back_rl finishes, new_address_btn validates and submits, r3 opens the city picker, and
        // every other id is ignored.
        int id = view.getId();
        if (id != R.id.back_rl) {
            if (id != R.id.new_address_btn) {
                if (id != R.id.r3) {
                    return;
                }
                new ChoseCityPop(this).showPopupWindow();
                return;
            } else if (this.binding.nameEt.getText().toString().isEmpty() || this.binding.addressEt.getText().toString().isEmpty() || this.binding.phoneEt.getText().toString().isEmpty() || this.cityName == null) {
                Toasty.normal(this, "请输入完整信息").show();
                return;
            } else {
                // The edit texts are copied just before the request so that addaddress() and
                // update() send the text as it was submitted.
                this.memberName = this.binding.nameEt.getText().toString();
                this.receivePhone = this.binding.phoneEt.getText().toString();
                this.address = this.binding.addressEt.getText().toString();
                if (this.type.equals("0")) {
                    update();
                    return;
                } else {
                    addaddress();
                    return;
                }
            }
        }
        // This line is reached only when back_rl is clicked.
        finish();
    }
}
