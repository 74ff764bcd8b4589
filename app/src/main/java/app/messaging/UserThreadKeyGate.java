/*
 * Keeps the user session and thread key passed at construction. The gate returns true whatever
 * they hold, including null.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;

public final class UserThreadKeyGate implements EnabledProvider {
    public final FbUserSession userSession;
    public final ThreadKey threadKey;

    public UserThreadKeyGate(FbUserSession session, ThreadKey key) {
        this.userSession = session;
        this.threadKey = key;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }
}
