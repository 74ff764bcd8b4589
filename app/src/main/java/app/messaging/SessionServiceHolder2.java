/*
 * Looks up a session-scoped service lazily from ServiceLocator4 when constructed; the session must
 * be non-null.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class SessionServiceHolder2 {
    public final ServiceLocator7 service;

    public SessionServiceHolder2(FbUserSession session) {
        Preconditions2.checkParameterNotNull(session, 0);
        this.service = ServiceLocator4.lazyForSession(session, 81950);
    }
}
