/*
 * Derives a user session from an arbitrary object and builds a SessionState holding that session
 * plus two session-scoped lazy values.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public abstract class SessionHolderFactory {

    public static final SessionState createSessionHolder(Object obj) {
        FbUserSession sessionFrom = ResultWrapper.getSessionFrom(obj);
        SessionState sessionState = new SessionState();
        sessionState.session = sessionFrom;
        // Both lazy values are keyed by the derived session, so they belong to the same user
        // session as the state.
        sessionState.primaryService = SessionScopedValues.getLazy(sessionFrom, 116103);
        sessionState.secondaryService = SessionScopedValues.getLazy(sessionFrom, 147886);
        return sessionState;
    }
}
