/*
 * Carries one user session in a final field.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class SessionHolder12 {

    public final FbUserSession session;

    public SessionHolder12(FbUserSession fbUserSession) {
        this.session = fbUserSession;
    }
}
