/*
 * Chooses a key-value store for a session, either from the service locator or the shared default.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

import dalvik.annotation.optimization.NeverInline;

public abstract class ProviderHolder30 {
    public static final KeyValueStore defaultProvider = KeyValueStores.DEFAULT;

    @NeverInline
    public static final KeyValueStore getProvider(FbUserSession session, boolean useService) {
        // The session is checked even when the default store is returned.
        Preconditions2.checkNotNullAt(session, 0);
        return useService ?
                (KeyValueStore) ServiceLocator4.getService(session, 82176)
                : defaultProvider;
    }
}
