/*
 * Immutable holder for a ScreenHost, a user session and a thread key, reported as always enabled.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;

import dalvik.annotation.optimization.NeverInline;

public final class HostSessionThreadParams implements EnabledProvider {
    public final FbUserSession userSession;
    public final ScreenHost screenHost;
    public final ThreadKey threadKey;

    /**
     * Marked so the runtime does not inline it. It takes the host first, although the session
     * field is assigned first.
     */
    @NeverInline
    public HostSessionThreadParams(ScreenHost screenHost, FbUserSession userSession, ThreadKey threadKey) {
        this.userSession = userSession;
        this.screenHost = screenHost;
        this.threadKey = threadKey;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }
}
