/*
 * Keeps a user session and a new SessionWrapper that refers to the same session, both set up in
 * the constructor.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class SessionWrapperHolder {
    public final FbUserSession session;
    public final SessionWrapper wrapper;

    public SessionWrapperHolder(FbUserSession session) {
        this.session = session;
        SessionWrapper sessionWrapper = new SessionWrapper();
        sessionWrapper.session = session;
        this.wrapper = sessionWrapper;
    }
}
