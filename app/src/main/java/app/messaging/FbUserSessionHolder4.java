/*
 * Carries one FbUserSession reference in a final field, set once by the constructor and never
 * replaced.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class FbUserSessionHolder4 {
    public final FbUserSession fbUserSession;

    public FbUserSessionHolder4(FbUserSession fbUserSession) {
        this.fbUserSession = fbUserSession;
    }
}
