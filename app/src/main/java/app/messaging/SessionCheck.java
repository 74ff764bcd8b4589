package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.usersession.manager.FbUserSessionImpl;

/**
 * Checks one session: it is valid when someone is logged in, that is when it is a session of a
 * user and not the anonymous one.
 */
public final class SessionCheck {
    public final FbUserSession session;

    public SessionCheck(FbUserSession session) {
        this.session = session;
    }

    public boolean isValid() {
        return this.session instanceof FbUserSessionImpl && !((FbUserSessionImpl) this.session).isAnonymous;
    }
}
