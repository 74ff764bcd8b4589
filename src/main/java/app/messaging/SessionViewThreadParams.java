/*
 * Immutable holder that combines a user session, a ThreadComponent and a thread key, reported as
 * always enabled.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;

public final class SessionViewThreadParams implements EnabledProvider {
    public final FbUserSession userSession;
    /**
     * Typed ThreadComponent; the name view does not mean an Android View here.
     */
    public final ThreadComponent view;
    public final ThreadKey threadKey;

    public SessionViewThreadParams(FbUserSession userSession, ThreadComponent view, ThreadKey threadKey) {
        this.userSession = userSession;
        this.view = view;
        this.threadKey = threadKey;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }
}
