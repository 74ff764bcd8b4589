/*
 * Reads the spectra friend code string from shared preferences, under a key built by the session's
 * config source.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.prefs.shared.FbSharedPreferences;

import dalvik.annotation.optimization.NeverInline;

public final class SpectraFriendCodeProvider {
    public final LazyProvider4 preferencesProvider = ProviderFactory.getProvider(98331);

    @NeverInline
    public SpectraFriendCodeProvider() {
    }

    public final String getSpectraFriendCode(FbUserSession fbUserSession) {
        // The session and the config source looked up from it are both null-checked before the key
        // is built; the preferences provider is resolved on each call.
        NullChecks.checkNotNull(fbUserSession);
        ConfigSource configSource = (ConfigSource) ServiceLocator.getService(fbUserSession, 131131);
        NullChecks.checkNotNull(configSource);
        PrefKey key = configSource.createKey("spectra_friend_code");
        return ((FbSharedPreferences) LazyProvider4.get(this.preferencesProvider)).getString(key);
    }
}
