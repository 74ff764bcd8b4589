/*
 * Holds the account recovery worker's dependencies: shared preferences and a DeviceInfoStore
 * resolved once in the constructor, plus a user-prefs handle from ProviderFactory2 that callers
 * resolve themselves, as isWorkerEnabled does to build a namespaced key.
 */
package app.messaging;

import com.facebook.prefs.shared.FbSharedPreferences;

import dalvik.annotation.optimization.NeverInline;

public final class AccountRecoveryStore {
    public final FbSharedPreferences preferences;
    public final DeviceInfoStore configHelper;
    public final ServiceLocator7 userPrefs;

    @NeverInline
    public AccountRecoveryStore() {
        FbSharedPreferences preferences = (FbSharedPreferences) ServiceLocator6.getService(98331);
        DeviceInfoStore configHelper = (DeviceInfoStore) ServiceLocator6.getService(16512);
        this.userPrefs = ProviderFactory2.create(131129);
        this.preferences = preferences;
        this.configHelper = configHelper;
    }
}
