/*
 * Tells whether the session's user is the primary participant of a thread. The user id is read by
 * casting session to FbUserSessionImpl, so another session type fails the cast. That id is
 * compared first with the primary participant's id, then with the secondary's, giving PRIMARY,
 * SECONDARY or NONE; a null participants object gives NONE.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.usersession.manager.FbUserSessionImpl;

public abstract class SessionParticipantChecker {
    public static final boolean isSessionUserParticipant(FbUserSession session, ThreadParticipants threadParticipants) {
        Preconditions2.checkArgNotNull(session, 0);
        Integer matchType;
        if (threadParticipants != null) {
            String sessionUserId = ((FbUserSessionImpl) session).userId;
            PrimaryParticipant primary = threadParticipants.getPrimary();
            if (Preconditions2.areEqual(primary != null ? primary.getId() : null, sessionUserId)) {
                matchType = LazyMode.PRIMARY;
            } else {
                SecondaryParticipant secondary = threadParticipants.getSecondary();
                if (Preconditions2.areEqual(secondary != null ? secondary.getId() : null, sessionUserId)) {
                    matchType = LazyMode.SECONDARY;
                } else {
                    matchType = LazyMode.NONE;
                }
            }
        } else {
            matchType = LazyMode.NONE;
        }
        // Only PRIMARY yields true, so a match on the secondary participant still returns false.
        return matchType == LazyMode.PRIMARY;
    }
}
