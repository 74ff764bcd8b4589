/*
 * Decides whether a thread gets the feedback-and-report capability (17) by trying several
 * eligibility paths in a fixed order. The first path that matches adds the capability once and
 * returns. The session and a ThreadViewDependencies helper built from the context are fixed at
 * construction, while the thread summary, user and logger come in through computeCapability. The
 * paths cover: non-guest group, marketplace or flag-gated crypto-group threads; a gated path for
 * crypto one-to-one or eligible threads and non-messenger users; a gated path for other messenger
 * users; and a final flagged path for one-to-one threads with non-messenger users.
 */
package com.facebook.messaging.capability.thread.plugins.core.feedbackandreport;

import app.messaging.AppState2;
import app.messaging.CapabilityLogger;
import app.messaging.CoroutineUtils;
import app.messaging.FeatureGate13;
import app.messaging.MessagingUtils;
import app.messaging.MessagingUtils2;
import app.messaging.Preconditions2;
import app.messaging.Provider4;
import app.messaging.ProviderFactory;
import app.messaging.ReportEligibility;
import app.messaging.ServiceLocator5;
import app.messaging.ServiceLocator7;
import app.messaging.StringTable13;
import app.messaging.ThreadStatusUtils;
import app.messaging.ThreadViewDependencies;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.usersession.manager.FbUserSessionImpl;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.user.model.User;

public final class ThreadFeedbackAndReportCapabilityComputation {

    public final FbUserSession session;
    public final ThreadViewDependencies feedbackHelper;

    public ThreadFeedbackAndReportCapabilityComputation(FbUserSession session, Context context) {
        Preconditions2.checkParameterIsNotNull(context);
        Preconditions2.checkArgumentNotNull(session);
        this.session = session;
        ServiceLocator5.getService(230526);
        ServiceLocator5.getService(230525);
        // The helper supplies the feature state, cache and message stores, and the settings
        // provider that computeCapability reads.
        this.feedbackHelper = new ThreadViewDependencies(context);
    }

    public final void computeCapability(ThreadSummary summary, User user, CapabilityLogger capabilityCallback) {
        Preconditions2.checkNotNull(summary);
        Preconditions2.requireNotNull(capabilityCallback);

        ThreadViewDependencies deps = this.feedbackHelper;
        FbUserSession session = this.session;
        // The cast assumes this concrete session type; any other FbUserSession implementation
        // throws ClassCastException here.
        FbUserSessionImpl sessionImpl = (FbUserSessionImpl) session;

        boolean isGuest = sessionImpl.isGuest;
        if (!isGuest) {
            ThreadStatusUtils.bindUser(summary, sessionImpl.userId);
            ThreadKey key = CoroutineUtils.threadKeyOf(summary);
            // The first path needs a non-guest session, an active feature state and more than one
            // participant. Any miss falls through to the later paths instead of returning.
            if (deps.featureConfig == AppState2.ACTIVE) {
                ServiceLocator7.ensureOpen(deps.cacheProvider);
                if (MessagingUtils.getParticipantCount(summary) > 1) {
                    boolean isGroup = key.isGroup();
                    // Group and marketplace keys qualify outright, and an advanced crypto group
                    // qualifies only when the flag read from the message store is on.
                    if (isGroup ||
                        key.isMarketplace() ||
                        (key.isAdvancedCryptoGroupType() && CoroutineUtils.isEnabled(
                            ServiceLocator7.getValue(deps.messageStore), 36313321423051186L))) {
                        capabilityCallback.addCapability(17);
                        return;
                    }
                }
            }
        }

        // The gate from this provider is checked here and again for the third path.
        Provider4 provider = deps.settingsProvider.provider;
        FeatureGate13 config = (FeatureGate13) provider.get();
        if (config.isEnabled(session, 54)) {
            ThreadKey threadKey2 = summary.threadKey;
            // A null thread key or an inactive feature state skips the rest of this path.
            if (threadKey2 != null && deps.featureConfig == AppState2.ACTIVE) {
                if (MessagingUtils.getParticipantCount(summary) > 1) {
                    // With more than one participant, a crypto one-to-one thread or one that
                    // ReportEligibility accepts qualifies at once.
                    if (threadKey2.isAdvancedCryptoOneToOneType() || ReportEligibility.isEligible(summary)) {
                        ServiceLocator7.ensureOpen(deps.messageStore);
                        capabilityCallback.addCapability(17);
                        return;
                    }
                }
                // Otherwise, a non-messenger user in a thread that is not a group, marketplace or
                // legacy self-chat thread can still qualify.
                if (user != null && !user.isMessengerUser && !threadKey2.isGroup() && !threadKey2.isMarketplace() && !threadKey2.isSelfChatLegacy()) {
                    ServiceLocator7.ensureOpen(deps.messageStore);
                    String str = summary.folderKey;
                    // Because && binds tighter than ||, this reads as (folder non-null and not
                    // equal to the looked-up string) or (user not a page owner). So a user who is
                    // not a page owner always qualifies, and a page owner qualifies only with a
                    // different non-null folder.
                    if (str != null && !StringTable13.getStringByIndex(1009).equals(str) || !user.isPageOwner()) {
                        capabilityCallback.addCapability(17);
                        return;
                    }
                }
            }
        }

        // Third path: the gate is on and a messenger user is someone other than the session's own
        // user, in a non-guest session.
        if (((FeatureGate13) provider.get()).isEnabled(session, 54) && user != null && user.isMessengerUser) {
            String str2 = sessionImpl.userId;
            if (!isGuest && !str2.equals(user.id)) {
                capabilityCallback.addCapability(17);
                return;
            }
        }

        // The last path is behind a flag read from the cache provider; when it is off, no
        // capability is added.
        if (!CoroutineUtils.isEnabled(ServiceLocator7.getValue(deps.cacheProvider), 36314433818992633L)) {
            return;
        }

        ThreadKey threadKey = summary.threadKey;
        // A null key or an inactive feature state ends the method with no capability.
        if (threadKey == null || deps.featureConfig != AppState2.ACTIVE) {
            return;
        }
        // Only one-to-one thread keys go further.
        if (!ThreadKey.isOneToOneKey(threadKey)) {
            return;
        }
        // An optional boolean read with the app context, defaulting to false, must be true.
        if (!MessagingUtils2.getOptionalBoolean(ProviderFactory.getContext(), false)) {
            return;
        }
        // The user must exist and must not be a messenger user for the capability to be added.
        if (user == null || user.isMessengerUser) {
            return;
        }
        capabilityCallback.addCapability(17);
    }
}
