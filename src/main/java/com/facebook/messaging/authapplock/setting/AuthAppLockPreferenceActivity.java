/*
 * Settings screen that hosts AppLockSettingsFragment and turns the app lock on once an external
 * flow confirms it. When request 211 returns RESULT_OK, the config is marked enabled and the
 * manager's flag is set. The settings handler is then told the configured lock delay, and finally
 * the manager refreshes and re-evaluates its lock state for this activity. The config, manager and
 * handler are held behind locators and are resolved only when a result arrives.
 */
package com.facebook.messaging.authapplock.setting;

import app.messaging.AppLockSettingsFragment;
import app.messaging.AppLockSettingsHandler;
import app.messaging.Provider4;
import app.messaging.AppLockConfig;
import app.messaging.AppLockPrefKeys;
import app.messaging.AppLockManager;
import app.messaging.ProviderFactory2;
import app.messaging.ServiceLocator7;
import app.messaging.ServiceLocator8;

import android.content.Intent;
import android.os.Bundle;

import com.facebook.messaging.settings.surface.MessengerSettingActivity;

public final class AuthAppLockPreferenceActivity extends MessengerSettingActivity {
    public final ServiceLocator7 appLockManager = ProviderFactory2.create(114873);
    public final ServiceLocator7 appLockConfig = ProviderFactory2.create(114872);
    public final ServiceLocator7 settingsHandler = ServiceLocator8.create(148514);

    @Override
    public void onActivityCreate(Bundle bundle) {
        super.onActivityCreate(bundle);
        initSettingsLayout();
        showSettingsFragment(new AppLockSettingsFragment());
    }

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        
        // Request 211 returned RESULT_OK
        if (i == 211 && i2 == -1) {
            Provider4 configLazy = this.appLockConfig.provider;
            ((AppLockConfig) configLazy.get()).setLockEnabled(true);
            Provider4 syncManagerLazy = this.appLockManager.provider;
            ((AppLockManager) syncManagerLazy.get()).enabledFlag.set(true);
            
            AppLockSettingsHandler handler = (AppLockSettingsHandler) ServiceLocator7.get(this.settingsHandler);
            // The delay comes from the LOCK_DELAY preference and falls back to 60 when it was
            // never stored.
            handler.onEnabled(getUserSession(), -1L, ServiceLocator7.resolvePrefs(((AppLockConfig) configLazy.get()).prefsLocator).getInt(AppLockPrefKeys.LOCK_DELAY, 60));
            
            ((AppLockManager) syncManagerLazy.get()).refreshState();
            ((AppLockManager) syncManagerLazy.get()).updateLockState(this);
        }
    }
}
