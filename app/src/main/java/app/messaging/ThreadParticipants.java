/*
 * Resolves a thread's participants to cached User objects and splits them into two lists: users
 * whose block state is anything other than NOT_BLOCKED, and users that the visibility policy
 * accepts. partitionParticipants looks up each participant's user id in a UserCache taken from the
 * session. It then passes the resulting list to partitionUsers, which returns a Pair of the
 * blocked list and the visible list, in that order.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threads.ThreadParticipant;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.user.model.User;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.List;
import kotlin.Pair;

/**
 * Splits thread participants into blocked users and visible participants.
 */
public abstract class ThreadParticipants {

    /**
     * Converts ThreadSummary.participants (ThreadParticipant) to User objects
     * resolved via UserCache, then partitions into (blocked, visible) pairs.
     */
    public static final Pair partitionParticipants(
            FbUserSession session,
            ThreadSummary threadSummary) {

        Preconditions2.checkNotNullAt(session, 2);

        // The cache comes from the service locator for this session, so the session null check
        // above has to run before this call.
        UserCache userCache = (UserCache) ServiceLocator.get(session, 65589);

        AbstractCollection<ThreadParticipant> participants = threadSummary.participants;
        Preconditions2.checkNotNull(participants);

        ArrayList users = new ArrayList(
                ListUtils2.collectionSizeOrDefault(participants, 10));

        for (ThreadParticipant participant : participants) {
            Preconditions2.checkElementNotNull(participant);
            User user = userCache.getUser(participant.user.id);
            // Whatever the cache returns is added unchanged; a null result is skipped later by
            // partitionUsers.
            users.add(user);
        }

        return partitionUsers((List) users);
    }

    /**
     * Partitions a list of User objects into (blocked, visible) pair.
     *
     * blocked: users whose blockState != NOT_BLOCKED
     * visible: users for which ThreadVisibilityPolicy.isVisible returns true
     */
    public static final Pair partitionUsers(List<User> users) {
        ArrayList blocked = new ArrayList();
        ArrayList visible = new ArrayList();

        for (User user : users) {
            // Null entries are dropped, so they end up in neither list.
            if (user == null) continue;

            BlockState blockState = user.getBlockState();
            if (blockState != BlockState.NOT_BLOCKED) {
                blocked.add(user);
            }

            // This is not an else branch, so a user can be in both lists, or in neither.
            if (ThreadVisibilityPolicy.isVisible(user)) {
                visible.add(user);
            }
        }

        return new Pair(blocked, visible);
    }
}
