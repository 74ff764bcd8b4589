/*
 * Immutable holder that pairs a user session with its SessionParams, stored exactly as the
 * constructor is given them, with no null checks.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class SessionHolder4 implements SessionState14 {
    public final FbUserSession session;
    public final SessionParams params;

    public SessionHolder4(FbUserSession session, SessionParams params) {
        this.session = session;
        this.params = params;
    }
}
