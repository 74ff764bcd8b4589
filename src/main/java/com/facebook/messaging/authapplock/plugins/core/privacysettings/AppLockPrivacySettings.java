/*
 * Builds the single app-lock row shown in privacy settings. The constructor rejects a null context
 * or session. Each createPreference call then gathers a title, a summary that reflects the current
 * lock state, an icon and an intent for AuthAppLockPreferenceActivity, and hands them to the
 * settings item factory under the key "app_lock".
 */
package com.facebook.messaging.authapplock.plugins.core.privacysettings;

import app.messaging.SettingIcon;
import app.messaging.SettingItem;
import app.messaging.AppLockIcons;
import app.messaging.SettingItemFactory;
import app.messaging.Preconditions2;
import app.messaging.CoroutineUtils;
import app.messaging.AppLockConfig;
import app.messaging.ServiceLocator5;
import app.messaging.ServiceLocator6;

import android.content.Context;
import android.content.Intent;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.authapplock.setting.AuthAppLockPreferenceActivity;

public final class AppLockPrivacySettings {
    public final Context context;
    public final FbUserSession userSession;

    public AppLockPrivacySettings(FbUserSession session, Context context) {
        Preconditions2.checkNotNull(context);
        Preconditions2.checkArgNotNull(session);
        this.context = context;
        this.userSession = session;
    }

    public final SettingItem createPreference() {
        SettingItemFactory factory = (SettingItemFactory) ServiceLocator5.get(115966);
        AppLockConfig config = (AppLockConfig) ServiceLocator6.get(114872);
        Context context = this.context;
        String title = context.getString(2132028677);

        // The summary is chosen when the row is built, so a row created before the lock is toggled
        // keeps its old text until createPreference runs again.
        int summaryResId = config.isLockEnabled() ? 2132034479 : 2132034478;
        String summary = context.getResources().getString(summaryResId);

        SettingIcon icon = AppLockIcons.create(context);
        Class targetActivity = AuthAppLockPreferenceActivity.class;
        // Tapping the row launches this intent, which opens the app-lock preference screen.
        Intent preferenceIntent = CoroutineUtils.newActivityIntent(context, targetActivity);

        return factory.create(preferenceIntent, icon, null, title, summary, "app_lock");
    }
}
