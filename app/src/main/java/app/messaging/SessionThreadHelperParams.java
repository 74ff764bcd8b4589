/*
 * Immutable holder for a user session, a thread key and a ComponentRegistry2, always reported
 * enabled.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;

public final class SessionThreadHelperParams implements EnabledProvider {
    public final FbUserSession userSession;
    public final ThreadKey threadKey;
    public final ComponentRegistry2 helper;

    /**
     * The registry is the middle argument but is stored in the field named helper; the key comes
     * last.
     */
    public SessionThreadHelperParams(FbUserSession userSession, ComponentRegistry2 componentRegistry, ThreadKey threadKey) {
        this.userSession = userSession;
        this.threadKey = threadKey;
        this.helper = componentRegistry;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }
}
