/*
 * Lazily creates one coroutine dispatcher (the IO dispatcher), caches it in a volatile static
 * field, and hands it back on every later call, using double-checked locking.
 */
package com.facebook.wearable.common.concurrency.coroutines;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

import dalvik.annotation.optimization.NeverInline;

public final class WearableDispatchers {
    public static volatile CoroutineDispatcher dispatcher;
    public static final WearableDispatchers instance = new WearableDispatchers(0);

    public WearableDispatchers() {
    }

    @NeverInline
    public static final CoroutineDispatcher getDispatcher(WearableDispatchers wearableDispatchers) {
        // The fast path reads the volatile field without locking. The re-read inside the lock
        // stops two racing threads from both assigning it. The lock is the argument object, so
        // callers must pass the same object (such as instance) for this to exclude one another.
        CoroutineDispatcher dispatcher2 = dispatcher;
        if (dispatcher2 != null) {
            return dispatcher2;
        }
        CoroutineDispatcher dispatcher3;
        synchronized (wearableDispatchers) {
            dispatcher3 = dispatcher;
            if (dispatcher3 == null) {
                CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                dispatcher3 = Dispatchers.getIO();
                dispatcher = dispatcher3;
            }
        }
        return dispatcher3;
    }

    public WearableDispatchers(int i) {
    }
}
