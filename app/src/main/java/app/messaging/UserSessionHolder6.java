package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

/**
 * Keeps the FbUserSession passed in as a final field that never changes.
 */
public final class UserSessionHolder6 {
    public final FbUserSession session;

    public UserSessionHolder6(FbUserSession fbUserSession) {
        this.session = fbUserSession;
    }
}
