/*
 * Gson fills the three fields by name. A reply without code leaves it at 0, so failure() is true
 * and ApiNetwork raises an ApiException with code 0.
 */
package com.prirevan.lib_net.api.module;

/**
 * The server's envelope {code, msg, data}; code 200 is success.
 */
public class BaseResult<T> {

    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    public boolean success() {
        return code == 200;
    }

    public boolean failure() {
        return !success();
    }
}
