/*
 * Carries a user session and a thread key together as one immutable value. Its enabled check
 * returns true for every instance.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;

public final class SessionThreadBetaParams implements EnabledProvider {
    public final FbUserSession userSession;
    public final ThreadKey threadKey;

    public SessionThreadBetaParams(FbUserSession userSession, ThreadKey threadKey) {
        this.userSession = userSession;
        this.threadKey = threadKey;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }
}
