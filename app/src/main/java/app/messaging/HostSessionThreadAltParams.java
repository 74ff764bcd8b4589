/*
 * Bundles a ScreenHost, a user session and a thread key into final fields; isEnabled returns true
 * for every instance.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;

import dalvik.annotation.optimization.NeverInline;

public final class HostSessionThreadAltParams implements EnabledProvider {
    public final FbUserSession userSession;
    public final ScreenHost screenHost;
    public final ThreadKey threadKey;

    /**
     * Marked so the runtime does not inline it. The argument order is host, session, key.
     */
    @NeverInline
    public HostSessionThreadAltParams(ScreenHost screenHost, FbUserSession userSession, ThreadKey threadKey) {
        this.userSession = userSession;
        this.screenHost = screenHost;
        this.threadKey = threadKey;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }
}
