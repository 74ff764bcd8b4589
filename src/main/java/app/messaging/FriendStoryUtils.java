/*
 * Decides whether an accepted-friend badge state should be shown for a friend-request model, and
 * checks for a story viewed through the ring. The badge is looked up by matching the model's
 * friend id against the repository's friend requests. It is returned only when that lookup passes
 * and two gating checks succeed.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;

public abstract class FriendStoryUtils {
    public static final Function1 statusFilter = SwitchFunction3.create(163);

    /**
     * Returns null unless the type is "friend", visibility is VISIBLE_AFTER_ACCEPT and the friend
     * id parses to a positive long. For example, "0" or a non-numeric id give null. The original
     * string id, not the parsed number, is what gets compared with targetId.
     */
    public static final Integer getAcceptedFriendBadge(FbUserSession fbUserSession, FriendRequestModel friendRequestModel) {
        Preconditions2.checkNotNull(fbUserSession);
        if ("friend".equals(friendRequestModel.type) && friendRequestModel.visibility == StoryVisibility.VISIBLE_AFTER_ACCEPT) {
            String str = friendRequestModel.friendId;
            if (str != null) {
                Number parsedId = LongParser.parseLong(str);
                if (parsedId != null && parsedId.longValue() > 0L) {
                    Object obj = null;
                    // Linear scan that keeps the first request whose targetId equals the id; later
                    // duplicates are ignored.
                    Iterator it = ((FriendRequestsRepository) ServiceLocator4.getService(fbUserSession, 163860)).getFriendRequests().iterator();
                    while (it.hasNext()) {
                        Object next = it.next();
                        if (str.equals(((ActionTarget) next).targetId)) {
                            obj = next;
                            break;
                        }
                    }
                    ActionTarget actionTarget = (ActionTarget) obj;
                    Integer num = actionTarget != null ? actionTarget.state : null;
                    if (num == null) {
                        // No match, or a match with no state, counts as DEFAULT, so only an
                        // explicit HIDDEN suppresses the badge here.
                        num = LazyMode.DEFAULT;
                    }
                    if (num == LazyMode.HIDDEN) {
                        return null;
                    }
                    ComponentLocator locator = ComponentLocator.of(163910);
                    locator.get();
                    // Both gating checks must pass. If either fails, the result is null even
                    // though a state was found.
                    if (CoroutineErrors.isEnabledLong(AuthAndKeylessReleaseGatingConfig.getProvider(), 72344772731617484L)) {
                        locator.get();
                        if (CoroutineErrors.isEnabledLong(AuthAndKeylessReleaseGatingConfig.getProvider(), 72344772731224264L)) {
                            return num;
                        }
                    }
                    return null;
                }
            }
        }
        return null;
    }

    public static final boolean isFriendAcceptedViewedViaRing(FriendRequestModel friendRequestModel) {
        // Both comparisons use a literal as the receiver, so a null type or extra gives false
        // rather than throwing. Only the exact lowercase "true" matches.
        return "friend_accepted".equals(friendRequestModel.type) && "true".equals(friendRequestModel.getExtra("story_viewed_via_ring"));
    }
}
