/*
 * Contract for storing Disposables under a tag so they can later be dropped or cancelled.
 */
package com.eltetor.cityservice.network.retrofit;

import io.reactivex.disposables.Disposable;

public interface RxActionManager<T> {

    void add(T tag, Disposable disposable);

    void remove(T tag);

    void cancel(T tag);
}
