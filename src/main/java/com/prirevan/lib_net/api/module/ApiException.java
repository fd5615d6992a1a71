package com.prirevan.lib_net.api.module;

import java.io.IOException;

/**
 * A reply of the server whose code isn't 200.
 */
public class ApiException extends IOException {

    private final int code;

    public ApiException(int code, String msg) {
        super(msg == null ? "" : msg);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
