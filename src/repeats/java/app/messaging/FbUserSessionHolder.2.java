/*
 * Final reference to one FbUserSession, shared rather than copied, with no null check.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class FbUserSessionHolder {
    public final FbUserSession session;

    public FbUserSessionHolder(FbUserSession fbUserSession) {
        this.session = fbUserSession;
    }
}
