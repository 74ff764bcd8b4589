/*
 * Decides whether a thread settings row should show, through a chain of early-exit checks. In
 * order, they test the session feature, the user's block state, thread visibility, a capability or
 * restored activity, a config list chosen by thread type, banner state and participant count. The
 * argsPresent value from the first check, 1 or 0, is used both as a comparison target and as the
 * final answer.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.user.model.User;
import com.facebook.xapp.messaging.capability.vector.Capabilities;

import java.util.AbstractCollection;

public abstract class ThreadSettingsRowGate {
    public static final boolean shouldShow(Context context, FbUserSession fbUserSession, ThreadKey threadKey, ThreadSummary threadSummary, User user, Capabilities capabilities) {
        int argsPresent = ArgUtils.requireBoth(context, capabilities) ? 1 : 0;
        Checks.checkNotNull(threadKey);
        Checks.verifyNotNull(fbUserSession);
        if (!MessagingHelpers.isFeatureEnabledForSession(fbUserSession) && (user == null || (!user.isBlocked && user.getBlockState() == BlockState.NOT_BLOCKED))) {
            if (threadSummary != null && (ThreadAccessChecker.INSTANCE.isVisible(threadSummary, user) ? 1 : 0) == argsPresent) {
                return false;
            }
            ColorSchemeProvider2 provider = ColorSchemeProvider2.of(115069);
            // A summary with a positive lastActivityTimeMs stands in for capability 76. A value of
            // 0, or a null summary, leaves only the capability check.
            boolean isFromAdForRestoredThread = threadSummary != null && threadSummary.lastActivityTimeMs > 0;
            if (!capabilities.has(76) && !isFromAdForRestoredThread) {
                return false;
            }
            provider.get();
            MobileConfigSnapshot snapshot = MobileConfigProvider.getCurrentSnapshot();
            String t;
            // One-to-one threads read one config string, and advanced-crypto groups read another
            // only when a flag is on; every other thread gets null.
            if (threadKey.isOneToOne()) {
                t = ((MobileConfigUnsafeContext) snapshot).getString(36876314325942965L);
            } else if (!threadKey.isAdvancedCryptoGroupType() || !CoroutineUtils.isEnabled(snapshot, 36313364374559290L)) {
                t = null;
            } else {
                t = ((MobileConfigUnsafeContext) snapshot).getString(36876314326139574L);
            }
            // If StringListParser.split yields no entries, the row is hidden.
            if (StringListParser.split(t).length == 0) {
                return false;
            }
            if (ThreadBannerHelpers.canShowThreadBanner(fbUserSession, threadSummary)) {
                return false;
            }
            if (threadSummary != null) {
                AbstractCollection participants = threadSummary.participants;
                // With argsPresent 1 this needs at least two participants to return true. With 0,
                // any non-empty list returns false.
                if (participants != null && participants.size() > argsPresent) {
                    return argsPresent != 0;
                }
            }
            if (isFromAdForRestoredThread) {
                return argsPresent != 0;
            }
        }
        return false;
    }
}
