/*
 * Wraps one FbUserSession, fixed at construction, in a final field.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class UserSessionHolder8 {
    public final FbUserSession session;

    public UserSessionHolder8(FbUserSession session) {
        this.session = session;
    }
}
