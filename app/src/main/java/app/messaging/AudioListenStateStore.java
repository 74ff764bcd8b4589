/*
 * Answers whether a per-user preference entry exists for a given id under the
 * "audio_listen_state/" prefix. The preference store and key factory providers are resolved once
 * in the constructor, and each lookup builds a key and checks only that the key is present.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.prefs.shared.FbSharedPreferences;

public final class AudioListenStateStore {
    public final ServiceLocator7 prefs;
    public final ServiceLocator7 featureProvider;
    public final ServiceLocator7 userPrefsProvider;

    public AudioListenStateStore(FbUserSession fbUserSession) {
        Preconditions2.checkNotNullParameter(fbUserSession, 0);
        this.prefs = ProviderFactory2.create(98331);
        this.featureProvider = ProviderFactory2.create(197313);
        // Unlike the other two providers, the key factory is looked up through the given session,
        // so keys are built by that session's factory.
        this.userPrefsProvider = ServiceLocator4.forSession(fbUserSession, 131131);
    }

    /**
     * Builds a key by extending the "audio_listen_state/" prefix key with str, then asks the store
     * whether it contains that key; the stored value itself is never read, so any stored value,
     * even false or zero, counts as set.
     */
    public final boolean isListenStateSet(String str) {
        Preconditions2.checkNotNullParameter(str, 0);
        return ((FbSharedPreferences) this.prefs.provider.get())
                .contains((PrefKey) ((PrefKeyFactory) this.userPrefsProvider.provider.get()).create("audio_listen_state/").extend(str));
    }
}
