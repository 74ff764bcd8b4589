/*
 * Collects the session, composer state, thread cache and thread key given at construction into
 * final fields. isEnabled is always true.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;

public final class SessionThreadSourceGate implements EnabledProvider {
    public final ComposerState16 loader;
    public final ThreadCache cache;
    public final FbUserSession userSession;
    public final ThreadKey threadKey;

    public SessionThreadSourceGate(FbUserSession session, ComposerState16 state, ThreadCache t, ThreadKey key) {
        // Field order differs from parameter order: the second argument becomes the loader and the
        // third becomes the cache.
        this.loader = state;
        this.cache = t;
        this.userSession = session;
        this.threadKey = key;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }
}
