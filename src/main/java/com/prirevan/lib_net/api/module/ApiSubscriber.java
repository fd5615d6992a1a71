/*
 * Turns an RxJava Observer into two callbacks. Each emitted item goes to onSuccess. Any error is
 * logged, then reduced to a code and a message for onFailure(int, String), which by default drops
 * the code.
 */
package com.prirevan.lib_net.api.module;

import java.io.IOException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import retrofit2.HttpException;

public abstract class ApiSubscriber<T> implements Observer<T> {

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        LogUtils.e(e);
        // ApiException is itself an IOException, so it has to be tested first; otherwise server
        // errors would read as a lost connection.
        if (e instanceof ApiException) {
            onFailure(((ApiException) e).getCode(), e.getMessage());
        } else if (e instanceof HttpException) {
            onFailure(((HttpException) e).code(), "服务器错误(" + ((HttpException) e).code() + ")");
        } else if (e instanceof IOException) {
            onFailure(-1, "网络连接失败，请检查网络");
        } else {
            onFailure(-1, "数据异常，请稍后再试");
        }
    }

    @Override
    public void onComplete() {
    }

    public abstract void onSuccess(T t);

    public abstract void onFailure(String errMsg);

    public void onFailure(int errorCode, String errMsg) {
        onFailure(errMsg);
    }
}
