/*
 * Holds the FbUserSession given at construction in a final field.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class SessionHolderK {

    public final FbUserSession session;

    public SessionHolderK(FbUserSession userSession) {
        this.session = userSession;
    }
}
