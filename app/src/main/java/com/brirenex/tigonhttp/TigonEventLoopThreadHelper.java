/*
 * Starts named background threads. startThread checks that the runnable and the name are non-null,
 * then builds a NamedThreadFactory with the given name and priority and starts exactly one new
 * thread from it.
 */
package com.brirenex.tigonhttp;

import app.messaging.NamedThreadFactory;
import app.messaging.Preconditions2;

public final class TigonEventLoopThreadHelper {
    public static final TigonEventLoopThreadHelper INSTANCE = new TigonEventLoopThreadHelper(0);

    public TigonEventLoopThreadHelper() {
    }

    public TigonEventLoopThreadHelper(int i) {
    }

    public static final void startThread(Runnable runnable, String name, int priority) {
        Preconditions2.checkNotNull(runnable);
        Preconditions2.requireNonNullArgument(name);
        // A fresh factory is built on every call, so each thread gets its name and priority from
        // this call alone.
        new NamedThreadFactory(name, priority).newThread(runnable).start();
    }
}
