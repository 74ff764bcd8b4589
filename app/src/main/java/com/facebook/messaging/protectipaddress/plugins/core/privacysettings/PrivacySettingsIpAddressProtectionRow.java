/*
 * Plain holder for an IP address protection privacy row: a title, two ServiceLocator7 row states
 * (enabled and disabled), a Context and the user session, all set from outside.
 */
package com.facebook.messaging.protectipaddress.plugins.core.privacysettings;

import app.messaging.ServiceLocator7;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;

public final class PrivacySettingsIpAddressProtectionRow {
    public String title;
    public ServiceLocator7 enabledRowState;
    public Context context;
    public FbUserSession fbUserSession;
    public ServiceLocator7 disabledRowState;
}
