package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

import dalvik.annotation.optimization.NeverInline;

import redex.$StoreFenceHelper;

public abstract class SessionStateFactory {
    @NeverInline
    public static final UserSessionWfHolder8 createSessionState(Object session) {
        FbUserSession userSessionAt = ResultWrapper.resolveSession(session);
        UserSessionWfHolder8 state = new UserSessionWfHolder8();
        state.userSession = userSessionAt;
        state.wf = ServiceLocator8.getService(197475);
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return state;
    }
}
