/*
 * Holds one thread view context in a final field for a subscribed row, rejecting null at
 * construction.
 */
package com.facebook.messaging.publicchats.plugins.threadview.subscribeddata;

import app.messaging.Preconditions2;
import app.messaging.ThreadViewContext;

public final class SubscribedRowData {
    public final ThreadViewContext subscription;

    public SubscribedRowData(ThreadViewContext threadViewContext) {
        // The check is for argument index 0 and runs before assignment, so subscription is never
        // null.
        Preconditions2.checkNotNullAt(threadViewContext, 0);
        this.subscription = threadViewContext;
    }
}
