/*
 * Holds one FbUserSession, fixed at construction in a final public field.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class FbUserSessionHolder3 {
    public final FbUserSession session;

    public FbUserSessionHolder3(final FbUserSession session) {
        this.session = session;
    }
}
