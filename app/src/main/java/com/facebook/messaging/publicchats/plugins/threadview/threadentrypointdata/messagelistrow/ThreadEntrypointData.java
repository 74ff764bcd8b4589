/*
 * Wraps one thread view context for the thread entrypoint message list row and keeps it in a final
 * field that is set once.
 */
package com.facebook.messaging.publicchats.plugins.threadview.threadentrypointdata.messagelistrow;

import app.messaging.Preconditions2;
import app.messaging.ThreadViewContext;

public final class ThreadEntrypointData {
    public final ThreadViewContext entrypointSubscription;

    public ThreadEntrypointData(ThreadViewContext threadViewContext) {
        // A null context fails here, before the field is assigned, so entrypointSubscription is
        // never null.
        Preconditions2.checkNotNullAt(threadViewContext, 0);
        this.entrypointSubscription = threadViewContext;
    }
}
