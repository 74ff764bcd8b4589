/*
 * Holds a user session and a thread key as final fields assigned once in the constructor, with an
 * enabled check that is always true.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;

public final class SessionThreadEpsilonParams implements EnabledProvider {
    public final FbUserSession userSession;
    public final ThreadKey threadKey;

    public SessionThreadEpsilonParams(FbUserSession userSession, ThreadKey threadKey) {
        this.userSession = userSession;
        this.threadKey = threadKey;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }
}
