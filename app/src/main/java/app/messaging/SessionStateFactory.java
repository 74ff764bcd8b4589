/*
 * Builds a UserSessionWfHolder: the session object is resolved to an FbUserSession through
 * ResultWrapper, stored with a service fetched by a fixed id, and a volatile write follows the
 * field stores before the holder is returned.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

import dalvik.annotation.optimization.NeverInline;

import redex.$StoreFenceHelper;

public abstract class SessionStateFactory {
    @NeverInline
    public static final UserSessionWfHolder createSessionState(Object session) {
        FbUserSession userSessionAt = ResultWrapper.resolveSession(session);
        UserSessionWfHolder state = new UserSessionWfHolder();
        state.userSession = userSessionAt;
        state.service = ServiceLocator8.getService(197475);
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return state;
    }
}
