/*
 * Clears all stored data for a user session, first its entry in the session cache and then every
 * entry in that session's store.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class SessionDataCleaner {

    public final LazyProvider4 settingsProvider;

    public SessionDataCleaner() {
        this.settingsProvider = ProviderFactory.get(213216);
    }

    public final void clearSessionData(FbUserSession fbUserSession) {
        Preconditions2.checkNotNull(fbUserSession);
        ((SessionCache) LazyProvider4.get(this.settingsProvider)).clearSession(fbUserSession);
        SessionStoreProvider.forSession(fbUserSession).store.removeAll();
    }
}
