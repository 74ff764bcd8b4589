/*
 * Looks up the current user's friend code through a provider from the service locator and returns
 * null when no usable code exists, so callers need only one check for the "no code" case.
 */
package com.facebook.messaging.wellbeing.spectra.plugins.settings.mesettings.friendcode.impl;

import app.messaging.ServiceLocator5;
import app.messaging.SpectraFriendCodeProvider;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;

public final class FriendCodeSetting {
    public FbUserSession userSession;
    public Context context;

    public static final String getFriendCode(FriendCodeSetting friendCodeSetting) {
        SpectraFriendCodeProvider spectraFriendCodeProvider = (SpectraFriendCodeProvider) ServiceLocator5.getService(82897);
        FbUserSession session = friendCodeSetting.userSession;
        String friendCode = spectraFriendCodeProvider.getSpectraFriendCode(session);
        // An empty string counts as missing, so "" returns null while a non-empty code such as
        // "AB12" is returned unchanged.
        if (friendCode == null || friendCode.length() <= 0) {
            return null;
        }
        return friendCode;
    }
}
