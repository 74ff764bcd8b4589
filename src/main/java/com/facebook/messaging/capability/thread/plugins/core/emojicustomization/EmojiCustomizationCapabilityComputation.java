/*
 * Captures the context, session, thread summary, optional user and capability logger for an emoji
 * customization decision. It resolves four configuration providers at construction and exposes
 * everything through public final fields. The field set and provider keys are the same as in the
 * color customization holder.
 */
package com.facebook.messaging.capability.thread.plugins.core.emojicustomization;

import app.messaging.CapabilityLogger;
import app.messaging.MessagingHelpers;
import app.messaging.ProviderFactory2;
import app.messaging.ServiceLocator7;
import app.messaging.ServiceLocator8;
import app.messaging.ThreadSettingsHelpers;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.user.model.User;

public final class EmojiCustomizationCapabilityComputation {

    public final Context context;
    public final User user;
    public final ThreadSummary summary;
    public final CapabilityLogger capabilityCallback;
    public final FbUserSession session;
    public final ServiceLocator7 configPrimary;
    public final ServiceLocator7 configSecondary;
    public final ServiceLocator7 configTertiary;
    /**
     * Comes from the thread settings helpers, while the three providers above are fetched by
     * numeric key.
     */
    public final ServiceLocator7 configFallback;

    public EmojiCustomizationCapabilityComputation(Context context, FbUserSession session, ThreadSummary summary, User user, CapabilityLogger capabilityCallback) {
        // The user is not passed to the check, so only context, summary, logger and session are
        // rejected this way.
        MessagingHelpers.checkArgsNonNullFirst(context, summary, capabilityCallback, session);
        this.context = context;
        this.user = user;
        this.summary = summary;
        this.capabilityCallback = capabilityCallback;
        this.session = session;
        // Each instance resolves these providers once and keeps them for its lifetime.
        this.configPrimary = ServiceLocator8.getProvider(115030);
        this.configSecondary = ProviderFactory2.create(114740);
        this.configTertiary = ProviderFactory2.create(115056);
        this.configFallback = ThreadSettingsHelpers.provideServiceD();
    }
}
