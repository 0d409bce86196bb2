/*
 * A process-wide registry that maps tags to RxJava Disposables. Callers add a subscription under a
 * tag, then cancel it to dispose and drop the entry, or remove it to drop the entry without
 * disposing. Only instance creation is synchronized; the map itself has no locking.
 */
package com.eltetor.cityservice.network.retrofit;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.ArrayMap;

import io.reactivex.disposables.Disposable;

/********************
 *
 *
 *管理RxJava的管理方法，主要用于取消RxJava请求
 * 通过tag取消异步操作
 ********************/

public class RxActionManagerImpl implements RxActionManager<Object>{

    /**
     * volatile makes a thread that skips the lock still see a fully constructed instance.
     */
    private static volatile RxActionManagerImpl mInstance;

    private ArrayMap<Object,Disposable> mMaps;

    /**
     * Double-checked locking: the unlocked null check avoids taking the lock once the instance
     * exists.
     */
    public static RxActionManagerImpl getInstance(){
        if (mInstance == null){
            synchronized (RxActionManagerImpl.class){
                if (mInstance == null){
                    mInstance = new RxActionManagerImpl();
                }
            }
        }
        return mInstance;
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    private RxActionManagerImpl(){
        mMaps = new ArrayMap<>();
    }
    @TargetApi(Build.VERSION_CODES.KITKAT)
    @Override
    public void add(Object tag, Disposable disposable) {
        // Adding under an existing tag replaces the earlier Disposable without disposing it.
        mMaps.put(tag,disposable);
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    @Override
    public void remove(Object tag) {
        if (!mMaps.isEmpty()){
            mMaps.remove(tag);
        }
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    @Override
    public void cancel(Object tag) {
        if (mMaps.isEmpty()){
            return;
        }
        // A tag that was never added, or was already removed, makes cancel a no-op.
        if (mMaps.get(tag) == null){
            return;
        }
        if (!mMaps.get(tag).isDisposed()){
            mMaps.get(tag).dispose();
        }
        mMaps.remove(tag);
    }

    /**
     * Unknown tags report true, so a missing entry reads the same as a finished one.
     */
    public boolean isDisposed(Object tag){
        if (mMaps.isEmpty() || mMaps.get(tag) == null) {
            return true;
        }
        return mMaps.get(tag).isDisposed();
    }
}
