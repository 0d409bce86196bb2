/*
 * Holds one Retrofit service built with Gson conversion and RxJava 2 call adapters over a default
 * OkHttp client. getInstance reads the base URL on every call and rebuilds the service when it
 * differs from the one in use.
 */
package com.eltetor.cityservice.network.retrofit;

import android.content.Context;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/** The one Retrofit of the app; base URL from the system property cityservice.baseUrl, else RetrofitService.baseUrl. */
public class RetrofitHelper {
    private static RetrofitHelper instance;
    private final String baseUrl;
    private final RetrofitService server;

    private RetrofitHelper(String baseUrl) {
        this.baseUrl = baseUrl;
        server = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(new OkHttpClient.Builder().build())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(RetrofitService.class);
    }

    public static synchronized RetrofitHelper getInstance(Context context) {
        String url = System.getProperty("cityservice.baseUrl", RetrofitService.baseUrl);
        // Because the URLs are compared, a changed property takes effect on the next call.
        // Retrofit rejects a base URL that does not end with '/'.
        if (instance == null || !instance.baseUrl.equals(url)) {
            instance = new RetrofitHelper(url);
        }
        return instance;
    }

    public RetrofitService getServer() {
        return server;
    }
}
