package com.eltetor.cityservice.network.exception;

/** Failure handed to HttpRxObserver.onError: a code and the message shown to the user. */
public class ApiException extends Exception {
    private int code;
    private String msg;

    public ApiException(Throwable cause, int code, String msg) {
        super(msg, cause);
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
