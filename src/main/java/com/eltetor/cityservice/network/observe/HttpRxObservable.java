package com.eltetor.cityservice.network.observe;

import com.eltetor.cityservice.bean.base.baseBean;
import com.eltetor.cityservice.network.exception.HttpResultFunction;
import com.eltetor.cityservice.network.exception.ServerResultFunction;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/** Wraps a service call: the JSON of obj on success, an ApiException otherwise; runs on io, answers on the main thread. */
public class HttpRxObservable {
    public static Observable<Object> getObservable(Observable<baseBean> apiObservable) {
        return apiObservable.map(new ServerResultFunction())
                .onErrorResumeNext(new HttpResultFunction<Object>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
