/*
 * Collects the inputs for a magic words capability decision: context, session, thread summary,
 * optional user and capability logger. It also looks up three configuration providers and a gate
 * service from the service locators. It holds state only; readers use the public final fields.
 */
package com.facebook.messaging.capability.thread.plugins.core.magicwords;

import app.messaging.AiBotNuxGate;
import app.messaging.CapabilityLogger;
import app.messaging.MessagingHelpers;
import app.messaging.ServiceLocator6;
import app.messaging.ServiceLocator7;
import app.messaging.ServiceLocator8;
import app.messaging.ThreadSettingsHelpers;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.user.model.User;

public final class MagicWordsCapabilityComputation {

    public final Context context;
    public final CapabilityLogger capabilityCallback;
    public final User user;
    public final ThreadSummary summary;
    public final FbUserSession session;
    public final ServiceLocator7 configPrimary;
    public final ServiceLocator7 configFallback;
    public final ServiceLocator7 configTertiary;
    /**
     * Fetched from the service locator and cast at construction, not passed in by the caller.
     */
    public final AiBotNuxGate magicWordsConfig;

    public MagicWordsCapabilityComputation(Context context, FbUserSession session, ThreadSummary summary, User user, CapabilityLogger capabilityCallback) {
        // The check receives context, logger, summary and session but not user, so the user field
        // may be null.
        MessagingHelpers.checkArgsSecondAndThird(context, capabilityCallback, summary, session);
        this.context = context;
        this.capabilityCallback = capabilityCallback;
        this.user = user;
        this.summary = summary;
        this.session = session;
        // Resolved once here, using the same primary key as the color, emoji and new-group
        // holders.
        this.configPrimary = ServiceLocator8.getProvider(115030);
        this.configFallback = ThreadSettingsHelpers.provideServiceD();
        this.configTertiary = ServiceLocator8.getProvider(114701);
        // The cast means a service of another type registered under this key makes construction
        // throw ClassCastException.
        this.magicWordsConfig = (AiBotNuxGate) ServiceLocator6.getService(82362);
    }
}
