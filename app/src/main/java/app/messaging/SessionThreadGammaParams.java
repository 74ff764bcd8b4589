/*
 * Bundles a user session with a thread key in final fields that the constructor sets once;
 * isEnabled is a constant true.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;

public final class SessionThreadGammaParams implements EnabledProvider {
    public final FbUserSession userSession;
    public final ThreadKey threadKey;

    public SessionThreadGammaParams(FbUserSession userSession, ThreadKey threadKey) {
        this.userSession = userSession;
        this.threadKey = threadKey;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }
}
