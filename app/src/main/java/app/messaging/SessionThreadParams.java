/*
 * Immutable holder that pairs a user session with a thread key so they travel as one value. Its
 * enabled check is constant, so it never switches anything off.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;

public final class SessionThreadParams implements EnabledProvider {
    public final FbUserSession userSession;
    public final ThreadKey threadKey;

    public SessionThreadParams(FbUserSession userSession, ThreadKey threadKey) {
        this.userSession = userSession;
        this.threadKey = threadKey;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }
}
