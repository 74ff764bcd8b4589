/*
 * Immutable holder that ties a user session to a thread key. Both references are fixed at
 * construction, and isEnabled reports true unconditionally.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;

public final class SessionThreadAltParams implements EnabledProvider {
    public final FbUserSession userSession;
    public final ThreadKey threadKey;

    public SessionThreadAltParams(FbUserSession userSession, ThreadKey threadKey) {
        this.userSession = userSession;
        this.threadKey = threadKey;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }
}
