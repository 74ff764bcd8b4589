/*
 * Holds a user session and two nullable Boolean flags, and is always enabled.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class SessionBooleanFlagsGate implements EnabledProvider {
    public final FbUserSession userSession;
    public final Boolean flagB;
    public final Boolean flagA;

    public SessionBooleanFlagsGate(FbUserSession session, Boolean b, Boolean b2) {
        // The second constructor argument goes to flagA and the third goes to flagB.
        this.flagA = b;
        this.userSession = session;
        this.flagB = b2;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }
}
