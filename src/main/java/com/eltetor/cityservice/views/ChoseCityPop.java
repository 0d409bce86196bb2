/*
 * Shows three linked pickers for province, city and district, and on confirm broadcasts the chosen
 * ids and names. Each level is fetched by DataManager.getCity with the parent's id, starting from
 * "0" for provinces. When a list arrives, its first entry becomes the selection and the next level
 * is fetched for it; when a picker stops scrolling, the choice changes and the levels below
 * reload. The current selection lives in six shared fields that the loaders and scroll listeners
 * write and sendBoradcast reads, and every request's Disposable is gathered in
 * compositeDisposable.
 */
package com.eltetor.cityservice.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.widget.TextView;

import com.eltetor.cityservice.R;
import com.eltetor.cityservice.bean.getCity;
import com.eltetor.cityservice.network.DataManager;
import com.eltetor.cityservice.network.exception.ApiException;
import com.eltetor.cityservice.network.observe.HttpRxObservable;
import com.eltetor.cityservice.network.observe.HttpRxObserver;
import com.eltetor.util.BoradcastType;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class ChoseCityPop extends BasePopupWindow implements View.OnClickListener {
    private TextView cancle = findViewById(R.id.cancle);
    private TextView commit = findViewById(R.id.commit);
    /**
     * pick1 lists provinces, pick2 the cities of the chosen province and pick3 the districts of
     * the chosen city; each is refilled and given a new scroll listener every time its list loads.
     */
    EasyPickerView pick1 = findViewById(R.id.pick1);
    EasyPickerView pick2 = findViewById(R.id.pick2);
    EasyPickerView pick3 = findViewById(R.id.pick3);
    private Context context;
    /**
     * Current selection, written when a list first loads (its first entry) and when a picker stops
     * scrolling; until the matching load succeeds a field stays null, and that null is what a
     * confirm would send.
     */
    String provinceId;
    String cityId;
    String districtId;
    String provinceName;
    String cityName;
    String dictrictName;
    DataManager dataManager;

    public ChoseCityPop(Context context) {
        super(context);
        this.context = context;
        dataManager = new DataManager(context);
        // This must be assigned before getProvinces("0"), because onStart adds the subscription to
        // it and can run as soon as subscribe is called.
        compositeDisposable = new CompositeDisposable();
        // Starts the chain: the provinces' success fetches the first province's cities, whose
        // success fetches the first city's districts.
        getProvinces("0");
        setViewClickListener(this, cancle, commit);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.chose_city);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancle:      //取消
                dismiss();
                break;
            case R.id.commit:       //确定
                sendBoradcast(BoradcastType.choseCity);
                dismiss();
                break;
        }
    }

    //根据id获取城市
    public void getProvinces(String id) {
      HttpRxObserver  observer = new HttpRxObserver("add") {
            @Override
            protected void onStart(Disposable disposable) {
                compositeDisposable.add(disposable);
            }

            @Override
            @SuppressLint("CheckResult")
            protected void onSuccess(Object result) {
                Gson gson = new Gson();
                // The response text is parsed as a JSON array of getCity, and names are added in
                // the same order, so a picker index picks the matching entry of bean.
                List<getCity> bean = gson.fromJson(result.toString(), new TypeToken<List<getCity>>() {
                }.getType());
                ArrayList<String> list = new ArrayList();   //存放字符串
                for (getCity s : bean) {
                    list.add(s.getName());
                }
                pick1.setDataList(list);
                // The first province is the one shown at start, so its cities load at once and it
                // becomes the selection.
                getCities(bean.get(0).getId() + "");
                provinceId = bean.get(0).getId() + "";
                provinceName = bean.get(0).getName() + "";
                // The listener closes over this response's list; a later load replaces both the
                // data and the listener, keeping index and list in step.
                pick1.setOnScrollChangedListener(new EasyPickerView.OnScrollChangedListener() {
                    @Override
                    public void onScrollChanged(int curItem) {

                    }

                    @Override
                    public void onScrollFinished(int curItem) {
                        provinceId = bean.get(curItem).getId() + "";
                        provinceName = bean.get(curItem).getName() + "";
                        // Reloading cities also reloads districts through the success of
                        // getCities, so all three levels stay matched.
                        getCities(bean.get(curItem).getId() + "");
                    }
                });
            }

            @Override
            protected void onError(ApiException e) {
            }
        };
        // Subscribing runs onStart, which stores the Disposable; results come back to the
        // observer's callbacks, and an error leaves the pickers and fields as they were.
        HttpRxObservable.getObservable(dataManager.getCity(id)).subscribe(observer);
    }

    //根据id获取城市
    public void getCities(String id) {
        HttpRxObserver observer = new HttpRxObserver("add") {
            @Override
            protected void onStart(Disposable disposable) {
                compositeDisposable.add(disposable);
            }

            @Override
            @SuppressLint("CheckResult")
            protected void onSuccess(Object result) {
                Gson gson = new Gson();
                // Same parsing as for provinces: the names feed pick2 in list order.
                List<getCity> bean = gson.fromJson(result.toString(), new TypeToken<List<getCity>>() {
                }.getType());
                ArrayList<String> list = new ArrayList();   //存放字符串
                for (getCity s : bean) {
                    list.add(s.getName());
                }
                pick2.setDataList(list);
                // The first city's districts load right away, so the third picker matches the
                // second. The city list may be empty: then no city and no district is chosen, as
                // getDistricts does for an empty district list.
                if (bean.size() > 0) {
                    getDistricts(bean.get(0).getId() + "");
                    cityId = bean.get(0).getId() + "";
                    cityName = bean.get(0).getName();
                } else {
                    cityId = "0";
                    cityName = "";
                    pick3.setDataList(new ArrayList<>());
                    districtId = "0";
                    dictrictName = "";
                }
                // Set again on each city load so curItem indexes the list that pick2 now shows.
                pick2.setOnScrollChangedListener(new EasyPickerView.OnScrollChangedListener() {
                    @Override
                    public void onScrollChanged(int curItem) {

                    }

                    @Override
                    public void onScrollFinished(int curItem) {
                        cityId = bean.get(curItem).getId() + "";
                        cityName = bean.get(curItem).getName();
                        // A new city clears nothing by itself; pick3 and the district fields
                        // change only when this request succeeds.
                        getDistricts(bean.get(curItem).getId() + "");
                    }
                });
            }

            @Override
            protected void onError(ApiException e) {
            }
        };
        HttpRxObservable.getObservable(dataManager.getCity(id)).subscribe(observer);
    }

    //根据id获取城市
    public void getDistricts(String id) {
        HttpRxObserver observer = new HttpRxObserver("add") {
            @Override
            protected void onStart(Disposable disposable) {
                compositeDisposable.add(disposable);
            }

            @Override
            @SuppressLint("CheckResult")
            protected void onSuccess(Object result) {
                Gson gson = new Gson();
                List<getCity> bean = gson.fromJson(result.toString(), new TypeToken<List<getCity>>() {
                }.getType());
                ArrayList<String> list = new ArrayList();   //存放字符串
                for (getCity s : bean) {
                    list.add(s.getName());
                }
                // Districts are the last level, so nothing further is fetched from here.
                pick3.setDataList(list);
                // The district list may be empty. In that case no district is chosen: id "0", as
                // for an address with no region yet, and no name.
                if (bean.size() > 0) {
                    districtId = bean.get(0).getId() + "";
                    dictrictName = bean.get(0).getName() + "";
                } else {
                    districtId = "0";
                    dictrictName = "";
                }
                pick3.setOnScrollChangedListener(new EasyPickerView.OnScrollChangedListener() {
                    @Override
                    public void onScrollChanged(int curItem) {

                    }

                    @Override
                    public void onScrollFinished(int curItem) {
                        districtId = bean.get(curItem).getId() + "";
                        dictrictName = bean.get(curItem).getName() + "";
                    }
                });
            }

            @Override
            protected void onError(ApiException e) {
            }
        };
        HttpRxObservable.getObservable(dataManager.getCity(id)).subscribe(observer);
    }

    /**
     * 发送广播
     */
    private void sendBoradcast(String action) {
        // For example, with a province of id 1 and name A chosen, the intent holds provinceId "1"
        // and provinceName "A"; ids are strings because each was built with + "". Receivers must
        // read these exact keys, including dictrictName.
        Intent intent = new Intent(action);
        intent.putExtra("provinceId", provinceId);
        intent.putExtra("provinceName", provinceName);
        intent.putExtra("cityId", cityId);
        intent.putExtra("cityName", cityName);
        intent.putExtra("districtId", districtId);
        intent.putExtra("dictrictName", dictrictName);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
        // The same intent is also sent system-wide through the context, so receivers registered
        // either with LocalBroadcastManager or with the context get it.
        context.sendBroadcast(intent);
    }

    /**
     * Holds the Disposable of every request started by the three loaders; assigned in the
     * constructor before the first request.
     */
    CompositeDisposable compositeDisposable;
}
