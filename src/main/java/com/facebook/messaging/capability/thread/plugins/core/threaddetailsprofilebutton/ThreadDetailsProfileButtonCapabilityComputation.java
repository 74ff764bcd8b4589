/*
 * Adds capability 8 for a non-null user whose presence state is not INSTAGRAM when config flag 48
 * is on for the session, after a chain of block, restriction and blocked-contact checks where any
 * failure ends the method early.
 */
package com.facebook.messaging.capability.thread.plugins.core.threaddetailsprofilebutton;

import app.messaging.BlockState;
import app.messaging.BlockedContactChecker;
import app.messaging.BlockedContactUtil;
import app.messaging.CapabilityLogger;
import app.messaging.MessagingHelpers;
import app.messaging.PresenceState2;
import app.messaging.ProfileButtonLogger;
import app.messaging.ServiceLocator5;
import app.messaging.ServiceLocator7;
import app.messaging.ServiceLocator8;
import app.messaging.ThreadSettingsHelpers;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.user.model.User;

public final class ThreadDetailsProfileButtonCapabilityComputation {
    /**
     * Resolved once per instance at field initialization, and opened before the blocked-contact
     * check.
     */
    public final ServiceLocator7 profileHelper = ServiceLocator8.getService(115109);

    public final void computeCapabilities(Context context, FbUserSession userSession, ThreadSummary threadSummary, User user, CapabilityLogger callback) {
        // Only context, callback, threadSummary and userSession are checked here; user may be
        // null, and then nothing is added.
        MessagingHelpers.checkArgsNonNullFirst(context, callback, threadSummary, userSession);
        if (ThreadSettingsHelpers.getConfigService().getBooleanValue(userSession, 48) && user != null && user.presenceState != PresenceState2.INSTAGRAM) {
            // Pseudo users get the button without the block and restriction checks
            if (!user.isPseudo()) {
                if (user.getBlockState() == BlockState.FULLY_BLOCKED) {
                    return;
                }
                ServiceLocator7.ensureOpen(this.profileHelper);
                if (BlockedContactChecker.isBlockedContact(userSession, user.contactId) || user.isRestricted) {
                    return;
                }
                // The impression is logged only for users that pass the full-block,
                // blocked-contact and restriction checks, and before the final isBlockedUser test,
                // so a user rejected there has still been logged.
                ProfileButtonLogger.logImpression((ProfileButtonLogger) ServiceLocator5.getService(147780));
                if (BlockedContactUtil.isBlockedUser(user)) {
                    return;
                }
            }
            callback.addCapability(8);
        }
    }
}
