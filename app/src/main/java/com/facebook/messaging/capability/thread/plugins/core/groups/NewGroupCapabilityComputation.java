/*
 * Collects the inputs for a new-group capability decision: context, session, thread summary, an
 * optional user and the capability logger. It also resolves one configuration provider at
 * construction; no decision logic runs here.
 */
package com.facebook.messaging.capability.thread.plugins.core.groups;

import app.messaging.CapabilityLogger;
import app.messaging.MessagingUtils2;
import app.messaging.ServiceLocator7;
import app.messaging.ServiceLocator8;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.user.model.User;

public final class NewGroupCapabilityComputation {

    public final FbUserSession session;
    public final Context context;
    public final ThreadSummary summary;
    public final CapabilityLogger capabilityCallback;
    public final User user;
    public final ServiceLocator7 config;

    public NewGroupCapabilityComputation(Context context, FbUserSession session, ThreadSummary summary, User user, CapabilityLogger capabilityCallback) {
        // The user is the only constructor argument not passed to this check, so the user field
        // may be null and readers must allow for that.
        MessagingUtils2.checkFourNotNull(session, context, summary, capabilityCallback);
        this.session = session;
        this.context = context;
        this.summary = summary;
        this.capabilityCallback = capabilityCallback;
        this.user = user;
        // Looked up once per instance during construction rather than supplied by the caller.
        this.config = ServiceLocator8.getProvider(115030);
    }
}
