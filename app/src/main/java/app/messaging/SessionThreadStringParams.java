/*
 * Immutable holder for a user session, a thread key and a string label, always reported enabled.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;

public final class SessionThreadStringParams implements EnabledProvider {
    public final FbUserSession userSession;
    public final ThreadKey threadKey;
    public final String label;

    /**
     * The third argument becomes label and is stored without any check.
     */
    public SessionThreadStringParams(FbUserSession userSession, ThreadKey threadKey, String str) {
        this.userSession = userSession;
        this.threadKey = threadKey;
        this.label = str;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }
}
