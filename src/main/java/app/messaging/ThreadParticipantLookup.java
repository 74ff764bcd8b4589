/*
 * Builds a UserSummary2 for one user from the presence manager held in a lazily created holder,
 * combining an online flag with the last active time.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.user.model.UserKey;

import dalvik.annotation.optimization.NeverInline;

public final class ThreadParticipantLookup {
    public final ServiceLocator7 store;

    @NeverInline
    public ThreadParticipantLookup() {
        this.store = MessagingUtils.createLazyHolder();
    }

    public final UserSummary2 load(FbUserSession userSession, UserKey userKey) {
        Preconditions2.checkNotNull(userSession);
        Provider4 presenceManagerProvider = this.store.provider;

        // Both lookups go through the same provider, and the boxed last active time is passed to
        // UserSummary2 unchanged.
        boolean isOnline = ((PresenceManager) presenceManagerProvider.get()).isUserOnline(userSession, userKey);
        Long lastActiveSeconds =
                ((PresenceManager) presenceManagerProvider.get()).getLastActiveTime(userSession, userKey);

        return new UserSummary2(lastActiveSeconds, isOnline);
    }
}
