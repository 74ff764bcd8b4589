/*
 * Decides whether a user in a thread is eligible. It needs both that user and an optional current
 * user to be present. It returns false for deactivated or restricted users, when a session gate is
 * enabled, when a feature gate is off, or when the thread's participant checker excludes the user.
 * The thread must be a non-friend one-to-one and the capabilities must include 8. After that,
 * capability 243 being absent means eligible; if it is present, a mobile config flag decides.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.user.model.User;
import com.facebook.xapp.messaging.capability.vector.Capabilities;

public final class ThreadEligibilityChecker {
    public static final ThreadEligibilityChecker INSTANCE = new ThreadEligibilityChecker(0);

    public ThreadEligibilityChecker() {}

    public final boolean isEligible(FbUserSession fbUserSession, ThreadSummary threadSummary, User user, Capabilities capabilities) {
        boolean isNonFriendOneToOne;
        boolean isExcluded;
        ThreadKey threadKey;
        User currentUser = (User) InternalHelpers.getOptionalValue(16696);
        if (user == null || currentUser == null) {
            return false;
        }
        LazyService checkerProvider = LazyService.of(115030);
        // A null summary gives a null key here and also skips the exclusion check below.
        if (threadSummary != null) {
            threadKey = threadSummary.threadKey;
        } else {
            threadKey = null;
        }
        boolean isOneToOneKey = ThreadKey.isOneToOne(threadKey);
        boolean equal = CollectionFactory.isEqual(user.friendshipStatus, FriendshipStatus.ARE_FRIENDS);
        // Non-friend one-to-one means all of these: the user lacks capability 104, the key is
        // one-to-one, the friendship status is not ARE_FRIENDS, and the user is not a page user.
        if (!user.capabilities.has(104) && isOneToOneKey && !equal && !user.isPageUser()) {
            isNonFriendOneToOne = true;
        } else {
            isNonFriendOneToOne = false;
        }
        if (threadSummary != null) {
            isExcluded = ((ThreadParticipantChecker) checkerProvider.get()).isExcluded(threadSummary, user);
        } else {
            isExcluded = false;
        }
        if (user.isDeactivated) {
            return false;
        }
        // An enabled SessionGate blocks eligibility, as does restriction on either the current
        // user or the target user.
        if (((SessionGate) ServiceLocator6.get(82362)).isEnabled(fbUserSession) || currentUser.isRestricted || user.isRestricted) {
            return false;
        }
        if (!((FeatureGate) ServiceLocator6.get(196674)).isEnabled(fbUserSession, 48) || isExcluded || !isNonFriendOneToOne || !capabilities.has(8)) {
            return false;
        }
        Object obj = ServiceLocator6.get(82480);
        if (!capabilities.has(243)) {
            return true;
        }
        if (obj == null) {
            ServiceLocator6.get(82480);
        }
        // This point is reached only when capability 243 is present, so the outcome rests on the
        // mobile config flag.
        return capabilities.has(243) && CoroutineUtils.getBoolean(MobileConfigProvider.getDefault(), 72340486356539432L);
    }

    public ThreadEligibilityChecker(int i) {}
}
