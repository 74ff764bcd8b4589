/*
 * Immutable holder for one FbUserSession reference, set in the constructor.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class SessionHolder3 {
    public final FbUserSession session;

    public SessionHolder3(FbUserSession session) {
        this.session = session;
    }
}
