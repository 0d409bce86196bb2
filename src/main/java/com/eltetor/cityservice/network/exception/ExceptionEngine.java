/*
 * Maps any error from a request chain to an ApiException with a code and a user message, for
 * HttpRxObserver.onError. An error that is already an ApiException is returned unchanged. Server
 * errors keep the server's code and message, and HTTP errors keep their status code. Parse,
 * connection and timeout failures get the local codes below, and anything else gets the unknown
 * code.
 */
package com.eltetor.cityservice.network.exception;

import com.google.gson.JsonParseException;

import org.json.JSONException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.text.ParseException;

import retrofit2.HttpException;

/** Turns any request failure into an ApiException with a message for the user. */
public class ExceptionEngine {
    /**
     * Local codes start at 1000, above any HTTP status, so an observer can tell them apart from
     * HttpException codes.
     */
    private static final int UN_KNOWN_ERROR = 1000;
    private static final int ANALYTIC_ERROR = 1001;
    private static final int CONNECT_ERROR = 1002;
    private static final int TIME_OUT_ERROR = 1003;

    public static ApiException handleException(Throwable e) {
        if (e instanceof ApiException) {
            return (ApiException) e;
        } else if (e instanceof ServerException) {
            return new ApiException(e, ((ServerException) e).getCode(), e.getMessage());
        } else if (e instanceof HttpException) {
            return new ApiException(e, ((HttpException) e).code(), "网络错误");
        } else if (e instanceof JsonParseException || e instanceof JSONException || e instanceof ParseException) {
            return new ApiException(e, ANALYTIC_ERROR, "解析错误");
        } else if (e instanceof ConnectException || e instanceof UnknownHostException) {
            return new ApiException(e, CONNECT_ERROR, "连接失败，请检查网络");
        } else if (e instanceof SocketTimeoutException) {
            return new ApiException(e, TIME_OUT_ERROR, "网络连接超时");
        }
        return new ApiException(e, UN_KNOWN_ERROR, "未知错误");
    }
}
