package com.facebook.wearable.common.concurrency.coroutines;

import X._36t;
import app.messaging.DispatcherHolder3;
import app.messaging.IoDispatcherKey;

import dalvik.annotation.optimization.NeverInline;

public final class WearableDispatchers {
    public static volatile _36t dispatcher;
    public static final WearableDispatchers instance = new WearableDispatchers(0);

    public WearableDispatchers() {
    }

    @NeverInline
    public static final _36t getDispatcher(WearableDispatchers wearableDispatchers) {
        _36t dispatcher2 = dispatcher;
        if (dispatcher2 != null) {
            return dispatcher2;
        }
        _36t dispatcher3;
        synchronized (wearableDispatchers) {
            dispatcher3 = dispatcher;
            if (dispatcher3 == null) {
                _36t defaultDispatcher = DispatcherHolder3.defaultDispatcher;
                dispatcher3 = IoDispatcherKey.ioDispatcher;
                dispatcher = dispatcher3;
            }
        }
        return dispatcher3;
    }

    public WearableDispatchers(int i) {
    }
}
