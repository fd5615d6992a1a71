/*
 * Observer base where subclasses implement onEvent and may override onFailure; subscription and
 * completion are ignored, so the Disposable is not kept.
 */
package com.dalrenex.base.rx;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * onNext 转给 onEvent，onError 转给 onFailure
 */
public abstract class RxBusSubscriber<T> implements Observer<T> {

    public abstract void onEvent(T t);

    public void onFailure(String msg) {
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        onEvent(t);
    }

    @Override
    public void onError(Throwable e) {
        // Falls back to toString when the throwable has no message, so onFailure always gets
        // non-null text.
        onFailure(e.getMessage() != null ? e.getMessage() : e.toString());
    }

    @Override
    public void onComplete() {
    }
}
