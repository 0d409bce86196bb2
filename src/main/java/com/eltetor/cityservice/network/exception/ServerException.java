package com.eltetor.cityservice.network.exception;

/** Thrown by ServerResultFunction when the server answers with a code other than 200. */
public class ServerException extends RuntimeException {
    private int code;

    public ServerException(int code, String msg) {
        super(msg);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
