/*
 * Wraps one FbUserSession in the final field session, fixed at construction.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class FbUserSessionHolder {

    public final FbUserSession session;

    public FbUserSessionHolder(FbUserSession fbUserSession) {
        this.session = fbUserSession;
    }
}
