/*
 * Returns the session-eligibility result only for community threads while the mobile config gate
 * is on, and false otherwise. For example, a community thread with the gate on and eligibility
 * false gives false.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threads.ThreadSummary;

public abstract class CommunityThreadFlagGate {
    public static final boolean isEnabled(FbUserSession fbUserSession, ThreadSummary threadSummary) {
        // Eligibility is computed on every call, even when the thread turns out not to be a
        // community thread and the result is thrown away.
        boolean isEligibleForSession = ParameterChecks.checkBothNotNull(threadSummary, fbUserSession);
        if (ThreadSummaryUtils.isCommunityThread(threadSummary)) {
            try {
                // Resolve the service before reading the gate.
                ServiceLocator.getService(114718);
            } catch (Throwable e) {
                throw e;
            }
            if (CoroutineUtils.isGateEnabled(MobileConfigProvider.getConfig(), 36318922060675026L)) {
                return isEligibleForSession;
            }
        }
        return false;
    }
}
