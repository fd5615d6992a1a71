/*
 * Callbacks for one file upload: a typed success result, a failure message and percent progress.
 */
package com.welvedex.lib_upload;

/**
 * 上传文件的回调
 * @param <T>
 */
public interface OnFilesUploadListener<T>{
    public void onSuccess(T map);
    public void onFailure(String message);

    void onProgress(int percent);
}
