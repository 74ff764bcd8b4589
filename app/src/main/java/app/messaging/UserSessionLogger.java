/*
 * Looks up the EventLogger15 bound to a session through the session service locator, after
 * rejecting a null session.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public abstract class UserSessionLogger {
    public static final EventLogger15 create(FbUserSession session) {
        Preconditions2.checkNotNullAt(session, 0);
        return (EventLogger15)
                ServiceLocator4.getForSession(session, 229576);
    }
}
