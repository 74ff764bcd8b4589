/*
 * Stores a user session and a nullable owner id, both fixed at construction. isEnabled is
 * unconditionally true.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class UserLongGate implements EnabledProvider {
    public final Long ownerId;
    public final FbUserSession userSession;

    public UserLongGate(FbUserSession session, Long l) {
        this.userSession = session;
        this.ownerId = l;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }
}
