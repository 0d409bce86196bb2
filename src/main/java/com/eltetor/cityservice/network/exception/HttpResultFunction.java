/*
 * Turns any upstream error into an error Observable carrying what ExceptionEngine.handleException
 * builds from it, so subscribers receive that instead of the raw throwable.
 */
package com.eltetor.cityservice.network.exception;

import android.util.Log;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

/********************
 *
 *
 *用于过滤异常，处理服务器错误之外的失败状态，即非200状态下返回的异常情况
 ********************/

public class HttpResultFunction<T> implements Function<Throwable, Observable<T>> {

    @Override
    public Observable<T> apply(Throwable e) {
        //ExceptionEngine为处理异常的驱动器
        Log.e("HttpResultFunction","->"+e);
        // Returning an error Observable rather than a value keeps the stream terminating with
        // onError.
        return Observable.error(ExceptionEngine.handleException(e));
    }
}
