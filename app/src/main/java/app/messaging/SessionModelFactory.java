/*
 * Wraps the session taken from the given object in a new session model; every call returns a fresh
 * instance.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

import dalvik.annotation.optimization.NeverInline;

import redex.$StoreFenceHelper;

public abstract class SessionModelFactory {
    @NeverInline
    public static final SessionModel createSessionModel(Object o) {
        FbUserSession session = ResultWrapper.getUserSession(o);
        SessionModel sessionModel = new SessionModel();
        sessionModel.userSession = session;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return sessionModel;
    }
}
