/*
 * Holds the inputs for a community messaging icebreakers capability decision: an Android context,
 * the thread summary, the capability logger and the user session. It keeps them in public final
 * fields and runs no decision logic itself.
 */
package com.facebook.messaging.capability.thread.plugins.core.communitymessagingicebreakers;

import app.messaging.CapabilityLogger;
import app.messaging.MessagingUtils2;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threads.ThreadSummary;

public final class CommunityMessagingIcebreakersCapabilityComputation {

    public final Context context;
    public final ThreadSummary summary;
    public final CapabilityLogger capabilityCallback;
    public final FbUserSession session;

    public CommunityMessagingIcebreakersCapabilityComputation(Context context, FbUserSession session, ThreadSummary summary, CapabilityLogger capabilityCallback) {
        // All four arguments go through the check before any field is assigned, so a failed check
        // stops construction before anything is stored.
        MessagingUtils2.checkFourNotNull(context, summary, capabilityCallback, session);
        this.context = context;
        this.summary = summary;
        this.capabilityCallback = capabilityCallback;
        this.session = session;
    }
}
