/*
 * Decides whether to offer adding a user as a friend. A present, active, non-friend, requestable,
 * unrestricted and unblocked user without feature 104 qualifies when the add-friend rule agrees
 * and AiBotNuxGate.shouldShow is false.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.user.model.User;

public abstract class FriendRequestEligibility {
    public static final boolean shouldShowAddFriend(FbUserSession fbUserSession, User user) {
        Preconditions2.requireNonNullAt(fbUserSession, 0);
        ServiceLocator7 provider = ProviderFactory2.create(115034);
        if (user == null || user.isDeactivated()) {
            return false;
        }
        FriendshipStatus friendshipStatus = user.friendshipStatus;
        if (friendshipStatus.equals(FriendshipStatus.ARE_FRIENDS)) {
            return false;
        }
        boolean z = (friendshipStatus != FriendshipStatus.CANNOT_REQUEST) && !user.isRestricted;
        if (user.featureGates.hasFeature(104)) {
            return false;
        }
        // Because of short-circuit evaluation, the rule provider is queried only after every early
        // return above has passed.
        return ((AddFriendRule) provider.get()).isEligible(fbUserSession, user) && z && !user.isRestricted && !user.isBlockedUser && !((AiBotNuxGate) ServiceLocator6.getService(82362)).shouldShow(fbUserSession);
    }
}
