/*
 * Base observer for requests. It registers the subscription under its tag while the request runs
 * and drops it when a result or error arrives. It forwards to the subclass's onStart, onSuccess
 * and onError, with errors already turned into ApiException.
 */
package com.eltetor.cityservice.network.observe;

import com.eltetor.cityservice.network.exception.ApiException;
import com.eltetor.cityservice.network.exception.ExceptionEngine;
import com.eltetor.cityservice.network.retrofit.HttpRequestListener;
import com.eltetor.cityservice.network.retrofit.RxActionManagerImpl;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/** Observer of HttpRxObservable; the tag names the request in RxActionManagerImpl so cancel() can stop it. */
public abstract class HttpRxObserver<T> implements Observer<T>, HttpRequestListener {
    private String mTag;

    public HttpRxObserver(String tag) {
        this.mTag = tag;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // The subscription is registered before onStart, so cancel() works from the first callback
        // on.
        RxActionManagerImpl.getInstance().add(mTag, d);
        onStart(d);
    }

    @Override
    public void onNext(T t) {
        // The tag is removed before onSuccess, so a new request started there under the same tag
        // is not dropped afterwards.
        RxActionManagerImpl.getInstance().remove(mTag);
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        RxActionManagerImpl.getInstance().remove(mTag);
        onError(ExceptionEngine.handleException(e));
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void cancel() {
        RxActionManagerImpl.getInstance().cancel(mTag);
    }

    protected abstract void onStart(Disposable d);

    protected abstract void onError(ApiException e);

    protected abstract void onSuccess(T response);
}
