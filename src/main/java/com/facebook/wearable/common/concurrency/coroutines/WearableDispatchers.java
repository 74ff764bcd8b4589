package com.facebook.wearable.common.concurrency.coroutines;

import kotlinx.coroutines.CoroutineDispatcher;
import app.messaging.DispatcherHolder3;
import app.messaging.IoDispatcherKey;

import dalvik.annotation.optimization.NeverInline;

public final class WearableDispatchers {
    public static volatile CoroutineDispatcher dispatcher;
    public static final WearableDispatchers instance = new WearableDispatchers(0);

    public WearableDispatchers() {
    }

    @NeverInline
    public static final CoroutineDispatcher getDispatcher(WearableDispatchers wearableDispatchers) {
        CoroutineDispatcher dispatcher2 = dispatcher;
        if (dispatcher2 != null) {
            return dispatcher2;
        }
        CoroutineDispatcher dispatcher3;
        synchronized (wearableDispatchers) {
            dispatcher3 = dispatcher;
            if (dispatcher3 == null) {
                CoroutineDispatcher defaultDispatcher = DispatcherHolder3.defaultDispatcher;
                dispatcher3 = IoDispatcherKey.ioDispatcher;
                dispatcher = dispatcher3;
            }
        }
        return dispatcher3;
    }

    public WearableDispatchers(int i) {
    }
}
