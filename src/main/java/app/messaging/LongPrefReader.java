/*
 * Reads one long preference under a key derived from PrefKeys.LONG_PREF through the flag provider.
 */
package app.messaging;

import com.facebook.prefs.shared.FbSharedPreferences;

public final class LongPrefReader {
    public final LazyProvider4 clockProvider = ProviderFactory.getClockProvider();
    public final LazyProvider4 flagProvider = ServiceLocator8.create(82411);
    public final LazyProvider4 prefsProvider = ContextUtil.getPrefsProvider();
    public final LazyProvider4 auxiliaryProvider = ProviderFactory2.provide(82410);
    public final LazyProvider4 secondaryProvider = ServiceLocator8.create(196626);

    public final long readLongPref() {
        FbSharedPreferences preferences = LazyProvider4.getPrefs(this.prefsProvider);
        PrefKey2 prefKey2 = PrefKeys.LONG_PREF;
        // The key is resolved on every call, so it follows whatever the flag provider yields at
        // that moment. The value for a missing entry comes from RuntimeHelpers.getLongPref.
        return RuntimeHelpers.getLongPref(preferences, BooleanStringHelper.keyFor(this.flagProvider, prefKey2));
    }
}
