/*
 * Immutable holder for a user session, a thread key and a no-argument Kotlin callback, reported as
 * always enabled.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;

import kotlin.jvm.functions.Function0;

public final class SessionThreadCallbackParams implements EnabledProvider {
    /**
     * Stored only; nothing in this class ever invokes it.
     */
    public final Function0 callback;
    public final FbUserSession userSession;
    public final ThreadKey threadKey;

    public SessionThreadCallbackParams(FbUserSession userSession, ThreadKey threadKey, Function0 callback) {
        this.callback = callback;
        this.userSession = userSession;
        this.threadKey = threadKey;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }
}
