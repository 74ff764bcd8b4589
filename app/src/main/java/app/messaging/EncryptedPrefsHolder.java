package app.messaging;

import android.content.SharedPreferences;

import com.facebook.privacy.e2ee.genericimpl.store.EncryptedSharedPreferencesFactory;

/**
 * Each new instance asks EncryptedSharedPreferencesFactory for the encrypted preferences file
 * "encrypted_backups_network_verification_keys", using the application context.
 */
public final class EncryptedPrefsHolder {
    public final SharedPreferences prefs = EncryptedSharedPreferencesFactory.createEncryptedSharedPrefs(AppContextProvider.get(), "encrypted_backups_network_verification_keys");
}
