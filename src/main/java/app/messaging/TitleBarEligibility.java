/*
 * Decides whether a thread's title bar offers this button by combining a feature gate, thread
 * type, a capability bit, restriction state of the thread and of its other user, and mobile config
 * flags. Everything is off unless the FeatureGate13 service reports gate 37 enabled for the
 * session. A restriction from ThreadAccessChecker cancels both the capability route and the group
 * route, and when ContextLinesMsysGate is on for the key only the capability route counts.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.user.model.User;
import com.facebook.user.model.UserKey;
import com.facebook.xapp.messaging.capability.vector.Capabilities;

public abstract class TitleBarEligibility {
    public static final boolean isEligibleForTitleBarButton(Context context, FbUserSession fbUserSession, ThreadKey threadKey, ThreadSummary threadSummary, ThreadAccessChecker threadAccessChecker, QrScannerHelper qrScannerHelper, Capabilities capabilities) {
        boolean hasCapability;
        Preconditions2.checkParameterNotNull(fbUserSession, 0);
        Preconditions2.checkParameterNotNull(context, 1);
        Preconditions2.checkParameterNotNull(threadSummary, 2);
        Preconditions2.checkParameterNotNull(threadKey, 3);
        Preconditions2.checkParameterNotNull(capabilities, 5);
        Preconditions2.checkParameterNotNull(threadAccessChecker, 6);
        if (((FeatureGate13) ServiceLocator6.getService(196674)).isEnabled(fbUserSession, 37)) {
            boolean isSupported = ThreadAccessChecker.isSupportedThread(fbUserSession, threadKey);
            User user = qrScannerHelper.user;
            boolean isRestricted = threadAccessChecker.isRestricted(fbUserSession, threadSummary, user, true, false, false);
            // hasCapability is true only when capability 24 is present and the thread is
            // unrestricted; for example, capability present but isRestricted true gives false.
            if (capabilities.has(24)) {
                hasCapability = true;
                if (isRestricted) {
                    hasCapability = false;
                }
            } else {
                hasCapability = false;
            }
            // Like the capability route, a group key only counts while the thread is unrestricted;
            // isSupported is not reduced by isRestricted.
            boolean isGroup = ThreadKey.isGroupKey(threadKey);
            if (isGroup) {
                isGroup = true;
                if (isRestricted) {
                    isGroup = false;
                }
            }
            // With this gate on for the key the result is exactly hasCapability, so an
            // unrestricted group without capability 24 gets false.
            if (!((ContextLinesMsysGate) ServiceLocator6.getService(82501)).isEnabledFor(threadKey)) {
                if (!isSupported && !isGroup && !hasCapability) {
                    return false;
                }
                // Reached when the user on qrScannerHelper is absent or unrestricted; the thread's
                // cached user is then checked, and a null user key or cache miss counts as
                // eligible.
                if (user == null || !user.hasRestriction()) {
                    UserKey userKey = ThreadKey.toUserKey(threadKey);
                    if (userKey == null) {
                        return true;
                    }
                    User cachedUser = ((UserCache) ServiceLocator4.getSessionService(fbUserSession, 65589)).getUser(userKey);
                    if (cachedUser == null) {
                        return true;
                    }
                    if (!cachedUser.hasRestriction()) {
                        return true;
                    }
                }
                // Reached only when one of the two users has a restriction; the answer then comes
                // from the inverted mobile config flag, so flag true means not eligible.
                QrpInlineRenderSpec qrpInlineRenderSpec = qrScannerHelper.inlineRenderSpec;
                if (qrpInlineRenderSpec != null) {
                    qrpInlineRenderSpec.lookup(MessagingEventType.class);
                }
                ServiceLocator5.loadService(81985);
                return !CoroutineUtils.readBooleanFlag(MobileConfigProvider.getMobileConfig(), 36312449546065167L);
            }
            return hasCapability;
        }
        return false;
    }
}
