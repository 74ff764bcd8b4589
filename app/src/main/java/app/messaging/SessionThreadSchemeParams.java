/*
 * Immutable holder for a user session, a thread key, a MigColorScheme, a CallController2 and a
 * boolean, reported as always enabled.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

public final class SessionThreadSchemeParams implements EnabledProvider {
    /**
     * The color scheme is held by reference as given.
     */
    public final MigColorScheme colorScheme;
    public final FbUserSession userSession;
    public final CallController2 callController;
    /**
     * A primitive set once from the last constructor argument, so it cannot be null.
     */
    public final boolean enabled;
    public final ThreadKey threadKey;

    /**
     * The argument order is session, key, scheme, controller, flag.
     */
    public SessionThreadSchemeParams(FbUserSession userSession, ThreadKey threadKey, MigColorScheme migColorScheme, CallController2 callController, boolean enabled) {
        this.colorScheme = migColorScheme;
        this.userSession = userSession;
        this.callController = callController;
        this.enabled = enabled;
        this.threadKey = threadKey;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }
}
