/*
 * Immutable pair of a user session and its SessionInfo; the constructor takes the session first,
 * although sessionInfo is declared first.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class UserSessionPair2 {
    public final SessionInfo sessionInfo;
    public final FbUserSession session;
    public UserSessionPair2(FbUserSession session, SessionInfo sessionInfo) {
        this.sessionInfo = sessionInfo;
        this.session = session;
    }
}
