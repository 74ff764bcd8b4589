/*
 * Wraps the ThreadSummary a public broadcast thread type capability is judged on, fixed once at
 * construction.
 */
package com.facebook.messaging.publicchats.broadcastchats.plugins.threadcapabilities.threadtypecapability;

import app.messaging.Preconditions2;

import com.facebook.messaging.model.threads.ThreadSummary;

public final class PublicBroadcastThreadTypeCapability {
    public final ThreadSummary threadSummary;

    public PublicBroadcastThreadTypeCapability(ThreadSummary threadSummary) {
        // Index 0 names the threadSummary parameter in the null check's failure.
        Preconditions2.checkNotNullParam(threadSummary, 0);
        this.threadSummary = threadSummary;
    }
}
