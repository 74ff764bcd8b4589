/*
 * Holds a thread summary, an optional user and a capability logger, and on computeCapabilities
 * adds capability 84 only for one-to-one threads whose user has capability 73.
 */
package com.facebook.messaging.capability.thread.plugins.core.sharecontact;

import app.messaging.CapabilityLogger;
import app.messaging.Preconditions2;

import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.user.model.User;

public final class ShareContactCapabilityComputation {
    public final CapabilityLogger callback;
    public final User user;
    public final ThreadSummary threadSummary;

    public final void computeCapabilities() {
        if (ThreadKey.isOneToOneKey(this.threadSummary.threadKey)) {
            User user = this.user;
            // A null user yields nothing here, so a one-to-one thread without a user never gets
            // capability 84.
            if (user != null && user.capabilities.has(73)) {
                this.callback.addCapability(84);
            }
        }
    }

    public ShareContactCapabilityComputation(ThreadSummary threadSummary, User user, CapabilityLogger callback) {
        // Callback and thread summary are null-checked, but user is not, which computeCapabilities
        // allows for.
        Preconditions2.checkNotNull(callback);
        Preconditions2.checkNotNullArgument(threadSummary);
        this.callback = callback;
        this.user = user;
        this.threadSummary = threadSummary;
    }
}
