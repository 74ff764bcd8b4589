/*
 * Per-session holder of a locator resolved from the session and a cached config result; the warmup
 * handler reads its flag and its handler from these.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class WarmupState {
    public final ServiceLocator7 config;
    public final CachedResult logger;

    public WarmupState(FbUserSession session) {
        Preconditions2.checkNotNullAt(session, 0);
        this.config = ServiceLocator4.get(session, 133178);
        this.logger = MobileConfigProvider.getCachedResult();
    }
}
