/*
 * Copies the simulate-future-version preference into AppInstallContext whenever a key it is
 * registered for changes.
 */
package app.messaging;

import com.facebook.advancedcryptotransport.AppInstallContext;
import com.facebook.prefs.shared.FbSharedPreferences;

public final class AppInstallPrefsListener implements PrefsListener
{
    @Override
    public void onSharedPreferenceChanged(final FbSharedPreferences fbSharedPreferences, final PrefKey prefKey)
    {
        Preconditions2.checkNotNullParameter(fbSharedPreferences, 0);
        // The flag is read again instead of using prefKey, so any registered key refreshes the
        // same value. A missing value reads as false.
        AppInstallContext.simulateFutureVersion = fbSharedPreferences.getBoolean(SimulateFutureVersionFlag.SIMULATE_FUTURE_VERSION, false);
    }

}
