/*
 * Immutable holder for a ScreenHost, a user session and a thread key, always reported enabled.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;

public final class HostSessionThreadBetaParams implements EnabledProvider {
    public final FbUserSession userSession;
    public final ScreenHost screenHost;
    public final ThreadKey threadKey;

    /**
     * The host comes first in the arguments. Nothing is validated, so null references are kept as
     * given.
     */
    public HostSessionThreadBetaParams(ScreenHost screenHost, FbUserSession userSession, ThreadKey threadKey) {
        this.userSession = userSession;
        this.screenHost = screenHost;
        this.threadKey = threadKey;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }
}
