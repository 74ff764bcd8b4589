/*
 * Holds a user session and a thread key fixed at construction. It is enabled for every session and
 * key.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;

import dalvik.annotation.optimization.NeverInline;

public final class UserThreadCachedGate implements EnabledProvider {
    public final FbUserSession userSession;
    public final ThreadKey threadKey;

    /**
     * NeverInline keeps the constructor as a separate call on the Android runtime.
     */
    @NeverInline
    public UserThreadCachedGate(FbUserSession session, ThreadKey key) {
        this.userSession = session;
        this.threadKey = key;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }
}
