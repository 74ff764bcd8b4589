/*
 * Captures a fragment helper, a user session and a thread key in final fields set at construction,
 * and isEnabled returns true without reading them.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;

public final class ThreadAccessGate implements EnabledProvider {
    public final FragmentHelper fragmentHelper;
    public final ThreadKey threadKey;
    public final FbUserSession userSession;

    /**
     * Parameters run helper, session, thread key, which differs from the field declaration order.
     */
    public ThreadAccessGate(FragmentHelper fragmentHelper, FbUserSession userSession, ThreadKey threadKey) {
        this.userSession = userSession;
        this.fragmentHelper = fragmentHelper;
        this.threadKey = threadKey;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }
}
