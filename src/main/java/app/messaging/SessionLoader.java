package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

import X._5VR;

public interface SessionLoader {
    FlowCollector4 createSession(FbUserSession fbUserSession);

    /**
     * Takes a SessionCache alongside the session; the result is untyped Object.
     */
    Object loadItems(FbUserSession fbUserSession, SessionCache sessionCache, _5VR continuation);
}
