/*
 * Generic wrapper for a server reply, holding a status code, a message and a payload of type T.
 */
package com.eltetor.cityservice.bean.base;

/**
 * 基础数据类，服务器返回3个字段
 */
public class baseBean<T> {

    private static final int SUCCESS = 200;

    private int code;
    private String msg;
    private T obj;

    /**
     * @return 判断获取请求是否成功
     */
    public boolean isSuccess() {
        // True only for code 200; any other value counts as failure, including the default 0 of a
        // bean whose code was never set.
        return this.code == SUCCESS;
    }

    public int getStatus() {
        return code;
    }

    public void setStatus(int status) {
        this.code = status;
    }

    public String getInfo() {
        return msg;
    }

    public void setInfo(String info) {
        this.msg = info;
    }

    public T getobject() {
        return obj;
    }

    public void setobject(T object) {
        this.obj = object;
    }

    @Override
    public String toString() {
        return "BaseResult{" + "status=" + code + ", info='" + msg + '\'' + ", object=" + obj + '}';
    }

}
