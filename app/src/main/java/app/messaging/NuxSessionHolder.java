/*
 * Pairs a user session with a provider that ProviderFactory2 returns once, when the holder is
 * constructed.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class NuxSessionHolder {
    public final FbUserSession userSession;
    public final LazyProvider4 sessionCache;

    public NuxSessionHolder(FbUserSession userSession) {
        this.userSession = userSession;
        this.sessionCache = ProviderFactory2.getProvider(98331);
    }
}
