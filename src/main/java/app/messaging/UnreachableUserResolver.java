/*
 * Maps a user's reachability to a hint card type, or null when no card applies.
 */
package app.messaging;

import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.user.model.User;

public final class UnreachableUserResolver {
    public final ReachabilityHelper reachabilityHelper = (ReachabilityHelper) ServiceLocator5.getService(147780);

    /**
     * Checks run in order: the user's reachability type first, then logging, then the capability
     * check. That check uses index 1 when a thread summary exists and 0 otherwise. A null user, or
     * one that skips the check, always yields null after logging.
     */
    public final HintCardType resolveReachability(ThreadSummary threadSummary, User user) {
        if (user != null && !user.skipsReachabilityCheck()) {
            if (user.reachabilityType == ParticipantPermission.UNREACHABLE_USER_TYPE) {
                return HintCardType.UNREACHABLE_USER;
            }
            if (user.reachabilityType == ParticipantPermission.UNREACHABLE_ADULT_TYPE) {
                return HintCardType.UNREACHABLE_ADULT;
            }
        }
        ReachabilityHelper.logReachabilityCheck(this.reachabilityHelper);
        if (user != null && !user.skipsReachabilityCheck()) {
            boolean z = true;
            if (threadSummary == null) {
                z = false;
            }
            if (!user.reachabilityCapabilities.has(z ? 1 : 0)) {
                return HintCardType.UNREACHABLE_CONTACT;
            }
        }
        return null;
    }
}
