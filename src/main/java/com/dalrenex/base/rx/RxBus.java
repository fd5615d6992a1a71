/*
 * Process-wide bus over one serialized PublishSubject: post may be called from any thread, and
 * subscribers see only events posted after they subscribe.
 */
package com.dalrenex.base.rx;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * 事件总线：post 的事件发给订阅了其类型的观察者
 */
public class RxBus {

    private static final RxBus DEFAULT = new RxBus();

    private final Subject<Object> bus = PublishSubject.create().toSerialized();

    public static RxBus getDefault() {
        return DEFAULT;
    }

    public void post(Object event) {
        bus.onNext(event);
    }

    public <T> Observable<T> toObservable(Class<T> eventType) {
        // ofType filters with an instance check, so subscribing to a supertype also receives
        // subclass events.
        return bus.ofType(eventType);
    }
}
