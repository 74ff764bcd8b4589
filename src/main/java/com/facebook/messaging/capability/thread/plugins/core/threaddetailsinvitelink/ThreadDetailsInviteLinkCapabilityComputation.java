/*
 * Captures a thread summary, a capability logger and two service handles, one from
 * ThreadSettingsHelpers and one looked up by id 115905, all fixed at construction.
 */
package com.facebook.messaging.capability.thread.plugins.core.threaddetailsinvitelink;

import app.messaging.CapabilityLogger;
import app.messaging.Preconditions2;
import app.messaging.ServiceLocator7;
import app.messaging.ServiceLocator8;
import app.messaging.ThreadSettingsHelpers;

import com.facebook.messaging.model.threads.ThreadSummary;

public final class ThreadDetailsInviteLinkCapabilityComputation {
    public final CapabilityLogger callback;
    public final ThreadSummary threadSummary;
    public final ServiceLocator7 inviteLinkHelper;
    public final ServiceLocator7 inviteLinkProvider;

    public ThreadDetailsInviteLinkCapabilityComputation(ThreadSummary threadSummary, CapabilityLogger callback) {
        // Both arguments are null-checked before any field is set, and the service handles are
        // fetched afresh for every instance.
        Preconditions2.checkNotNull(callback);
        Preconditions2.checkNotNullValue(threadSummary);
        this.callback = callback;
        this.threadSummary = threadSummary;
        this.inviteLinkHelper = ThreadSettingsHelpers.provideServiceD();
        this.inviteLinkProvider = ServiceLocator8.getService(115905);
    }
}
