/*
 * Decides whether the contact setting is enabled for a session by applying three checks in order:
 * a per-session feature check, a manager flag check, and a boolean read from mobile config.
 */
package com.facebook.messaging.wellbeing.spectra.plugins.settings.mesettings.contact.impl;

import app.messaging.AppUtils;
import app.messaging.CoroutineUtils;
import app.messaging.MessagingHelpers;
import app.messaging.MobileConfig;
import app.messaging.MobileConfigOptions;
import app.messaging.MobileConfigProvider;
import app.messaging.Preconditions2;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;

public final class ContactSetting {
    public Context context;

    public static final boolean isContactSettingEnabled(FbUserSession userSession) {
        Preconditions2.checkNotNull(userSession, 0);
        // Both session checks must pass before mobile config is read; if either fails, the method
        // returns false without consulting config.
        if (MessagingHelpers.isFeatureEnabledForSession(userSession) && AppUtils.getPpManager().isEnabled(userSession, 114)) {
            MobileConfig mobileConfig = MobileConfigProvider.getMobileConfig();
            return CoroutineUtils.getBoolean(MobileConfigOptions.DEFAULT, mobileConfig, 36319905607531756L);
        }
        return false;
    }
}
