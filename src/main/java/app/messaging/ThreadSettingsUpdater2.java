/*
 * Writes per-user boolean settings flags into shared preferences. Each setter opens a fresh editor
 * and passes it, the flag key and the user-context store to PrefKeyResolver.putBoolean.
 * markInitialized always writes true to SETTINGS_FLAG_C. The other two setters write the given
 * value to SETTINGS_FLAG_H or SETTINGS_FLAG_Z.
 */
package app.messaging;

import com.facebook.prefs.shared.FbSharedPreferences;

import dalvik.annotation.optimization.NeverInline;

public final class ThreadSettingsUpdater2 {
    public final LazyProvider4 clockProvider = ProviderFactory2.provide(197313);
    public final LazyProvider4 settingsProvider = ServiceLocator8.create(82411);
    public final LazyProvider4 sharedPreferencesProvider = ProviderFactory2.provide(98331);

    @NeverInline
    public ThreadSettingsUpdater2() {
    }

    @NeverInline
    public static final UserContext3 getSettingsStore(ThreadSettingsUpdater2 threadSettingsUpdater2) {
        // Resolves the provider on each call instead of keeping the store in a field.
        return (UserContext3) threadSettingsUpdater2.settingsProvider.provider.get();
    }

    @NeverInline
    public static final FbSharedPreferences getSharedPreferences(ThreadSettingsUpdater2 threadSettingsUpdater2) {
        return (FbSharedPreferences) threadSettingsUpdater2.sharedPreferencesProvider.provider.get();
    }

    public final void markInitialized() {
        // Each call opens a new editor, so writes from separate setters are never batched into one
        // edit.
        PrefsEditor2 edit = getSharedPreferences(this).edit();
        PrefKey2 prefKey2 = PrefKeys.SETTINGS_FLAG_C;
        UserContext3 settingsStore = getSettingsStore(this);
        PrefKeyResolver.putBoolean(settingsStore, edit, prefKey2, true);
    }

    @NeverInline
    public final void setEnabledFlagH(boolean z) {
        PrefsEditor2 edit = getSharedPreferences(this).edit();
        PrefKey2 prefKey2 = PrefKeys.SETTINGS_FLAG_H;
        UserContext3 settingsStore = getSettingsStore(this);
        // The key resolution and the write are both left to PrefKeyResolver.putBoolean, in the
        // same way as markInitialized.
        PrefKeyResolver.putBoolean(settingsStore, edit, prefKey2, z);
    }

    @NeverInline
    public final void setEnabledFlagZ(boolean z) {
        PrefsEditor2 edit = getSharedPreferences(this).edit();
        PrefKey2 prefKey2 = PrefKeys.SETTINGS_FLAG_Z;
        UserContext3 settingsStore = getSettingsStore(this);
        PrefKeyResolver.putBoolean(settingsStore, edit, prefKey2, z);
    }
}
