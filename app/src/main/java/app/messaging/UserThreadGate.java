/*
 * Captures a user session and a thread key at construction as final fields. isEnabled returns true
 * without looking at either value.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;

public final class UserThreadGate implements EnabledProvider {
    public final FbUserSession userSession;
    public final ThreadKey threadKey;

    public UserThreadGate(FbUserSession session, ThreadKey key) {
        this.userSession = session;
        this.threadKey = key;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }
}
