/*
 * Exposes shared preferences under a key prefix as a data source. subscribe and unsubscribe add
 * and remove one PreferenceChangeListener for that prefix. publishValue runs the mapper over the
 * preferences and the key and hands the result to the given listener.
 */
package app.messaging;

import com.facebook.prefs.shared.FbSharedPreferences;

public final class PreferenceSubscription extends ComposerDataSourceBase {
    public final ServiceLocator7 preferencesProvider;
    public final PrefKey threadKey;
    public final SuspendFunction2 mapper;
    public final PrefsListener prefListener;

    public PreferenceSubscription(final PrefKey threadKey, final SuspendFunction2 mapper) {
        this.threadKey = threadKey;
        this.mapper = mapper;
        this.preferencesProvider = ProviderFactory2.getProvider(98331);
        // One listener is created per subscription and reused, so removePrefixListener receives
        // the exact instance that was added.
        this.prefListener = new PreferenceChangeListener(this);
    }

    @Override
    public void startObserving() {
        final ServiceLocator7 provider = this.preferencesProvider;
        ((FbSharedPreferences)provider.lazy.get()).addPrefixListener(this.prefListener, this.threadKey);
    }

    @Override
    public void stopObserving() {
        final ServiceLocator7 provider = this.preferencesProvider;
        ((FbSharedPreferences)provider.lazy.get()).removePrefixListener(this.prefListener, this.threadKey);
    }

    @Override
    public void publishValue(final ObjectListener objectListener) {
        Preconditions2.checkNotNullParameter((Object)objectListener, 0);
        // The mapped value is computed fresh on each call rather than cached.
        objectListener.onObject(this.mapper.invoke(this.preferencesProvider.lazy.get(), this.threadKey));
    }
}
