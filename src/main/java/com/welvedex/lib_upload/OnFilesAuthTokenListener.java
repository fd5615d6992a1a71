package com.welvedex.lib_upload;

/**
 * Has a single method, so callers can pass a lambda.
 */
public interface OnFilesAuthTokenListener {
    /**
     * 获取token
     * @param token
     */
    void onToken(String token);
}
