/*
 * Does the reverse of the community gate. It returns the session-eligibility result only for
 * threads that are not community threads while the mobile config gate is on, and false otherwise.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threads.ThreadSummary;

public abstract class NonCommunityThreadFlagGate {
    public static final boolean isEnabled(FbUserSession fbUserSession, ThreadSummary threadSummary) {
        boolean isEligibleForSession = ParameterChecks.checkBothNotNull(threadSummary, fbUserSession);
        if (!ThreadSummaryUtils.isCommunityThread(threadSummary)) {
            try {
                // Resolve the service before reading the gate.
                ServiceLocator.getService(114718);
            } catch (Throwable e) {
                throw e;
            }
            // This is the same gate constant the community variant reads, so switching that gate
            // enables both paths, each for its own kind of thread.
            if (CoroutineUtils.isGateEnabled(MobileConfigProvider.getConfig(), 36318922060675026L)) {
                return isEligibleForSession;
            }
        }
        return false;
    }
}
