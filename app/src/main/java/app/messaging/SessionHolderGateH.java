/*
 * Holds a session reference fixed at construction; isEnabled returns true without reading it, so
 * this gate never reports disabled.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class SessionHolderGateH implements EnabledProvider {
    public final FbUserSession session;

    public SessionHolderGateH(FbUserSession session) {
        this.session = session;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }
}
