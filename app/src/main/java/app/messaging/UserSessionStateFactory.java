/*
 * Builds a SessionState holding the session that ResultWrapper.getSession extracts from source,
 * plus a lazy service from LazyServices.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

import redex.$StoreFenceHelper;

public abstract class UserSessionStateFactory {
    public static final SessionState create(Object source) {
        FbUserSession session = ResultWrapper.getSession(source);
        SessionState sessionState = new SessionState();
        sessionState.lazyService = LazyServices.create(131322);
        sessionState.session = session;
        // The volatile write orders both field stores before it.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return sessionState;
    }
}
