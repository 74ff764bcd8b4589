/*
 * Bundles the context, thread summary and capability logger for a community channel invite
 * decision. It adds one configuration provider taken from the thread settings helpers during
 * construction.
 */
package com.facebook.messaging.capability.thread.plugins.core.communitymessagingchannelinvite;

import app.messaging.CapabilityLogger;
import app.messaging.RuntimeHelpers;
import app.messaging.ServiceLocator7;
import app.messaging.ThreadSettingsHelpers;

import android.content.Context;

import com.facebook.messaging.model.threads.ThreadSummary;

public final class CommunityMessagingChannelInviteCapabilityComputation {

    public final Context context;
    public final ThreadSummary summary;
    public final CapabilityLogger capabilityCallback;
    public final ServiceLocator7 config;

    public CommunityMessagingChannelInviteCapabilityComputation(Context context, ThreadSummary summary, CapabilityLogger capabilityCallback) {
        // All three caller-supplied arguments are checked before any field is assigned.
        RuntimeHelpers.checkArgs(context, summary, capabilityCallback);
        this.context = context;
        this.summary = summary;
        this.capabilityCallback = capabilityCallback;
        // Unlike the other fields, this provider is not passed in by the caller but fetched here.
        this.config = ThreadSettingsHelpers.provideServiceD();
    }
}
