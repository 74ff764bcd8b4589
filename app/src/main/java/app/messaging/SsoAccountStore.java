/*
 * Defines preference keys for SSO account state and, through markVersionStored, records that the
 * SSO version was written to the account manager by storing 1 under ssoVersionStoredKey.
 */
package app.messaging;

import com.facebook.prefs.shared.FbSharedPreferences;

public final class SsoAccountStore {
    public final LazyProvider4 prefsProvider;
    public static final PrefKey ssoStoredKey;
    public static final PrefKey ssoVersionStoredKey;
    public static final PrefKey usernameStoredKey;

    static {
        // All three keys are children of the shared root and are built once, when the class loads.
        PrefKey base = PrefKey.ROOT;
        ssoStoredKey = (PrefKey) base.child("sso_stored_in_account_manager");
        ssoVersionStoredKey = (PrefKey) base.child("sso_version_stored_in_account_manager");
        usernameStoredKey = (PrefKey) base.child("username_stored_in_account_manager");
    }

    public SsoAccountStore() {
        LazyProvider4 provider = ProviderFactory.provide(98331);
        this.prefsProvider = provider;
    }

    public final void markVersionStored() {
        Object prefs = this.prefsProvider.lazy.get();
        FbSharedPreferences shared = (FbSharedPreferences) prefs;
        PrefsEditor2 editor = shared.edit();
        PrefKey key = ssoVersionStoredKey;
        editor.putInt(key, 1);
        editor.commit();
    }
}
