/*
 * Builds the privacy-settings row for blocked accounts. The constructor stores the context and
 * session and resolves a messaging provider and a checker provider once. Each
 * createBlockPeopleSetting call makes a new BlockPeoplePreference bound to that session and asks
 * the checker whether to show an icon. It then hands the preference, a title, an optional summary,
 * the key "blocked_accounts" and the icon id to PrivacySettingItemFactory.
 */
package com.facebook.messaging.integrity.plugins.core.privacysettings;

import app.messaging.BlockPeoplePreference;
import app.messaging.PrivacySettingItem;
import app.messaging.SettingsStyle;
import app.messaging.PrivacySettingItemFactory;
import app.messaging.PreferenceClickListeners;
import app.messaging.MessengerUtils;
import app.messaging.PrivacySettingType;
import app.messaging.Preconditions2;
import app.messaging.ServiceLocator5;
import app.messaging.ServiceLocator7;
import app.messaging.ServiceLocator8;
import app.messaging.MessagingHelpers2;
import app.messaging.ProviderFactory2;
import app.messaging.ShouldShowChecker;
import app.messaging.IconType;
import app.messaging.ThreadViewHelper;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;

import redex.$StoreFenceHelper;

public final class PrivacySettingsBlockPeople {
    public final Context context;
    public final ServiceLocator7 messagingProvider;
    public final ServiceLocator7 checkerProvider;
    public final FbUserSession userSession;

    public final PrivacySettingItem createBlockPeopleSetting() {
        ServiceLocator5.getInstance(115966);
        ServiceLocator5.getInstance(115968);
        Context context2 = this.context;
        FbUserSession session = this.userSession;
        PrivacySettingType settingType = PrivacySettingType.ALL_BLOCK_PEOPLE;
        BlockPeoplePreference preference = new BlockPeoplePreference(context2);
        preference.userSession = session;
        preference.settingType = settingType;
        preference.serviceProvider = ServiceLocator8.get(231782);
        preference.setLayoutResource(2132804747);
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        // initialize runs only after the session, setting type, service provider and layout
        // resource have been set on the preference.
        preference.initialize();
        // Exactly one of summary and icon is filled in. When shouldShow is true, the row gets a
        // BLOCK_CIRCLE icon id and a null summary. Otherwise it gets a summary string from
        // resources and icon id 0.
        String str = null;
        int iconResId = 0;
        if (((ShouldShowChecker) ServiceLocator7.get(this.checkerProvider)).shouldShow(this.userSession)) {
            iconResId = MessagingHelpers2.resolveLazyInstance(this.messagingProvider).getIconResId(IconType.BLOCK_CIRCLE);
        } else {
            str = context2.getString(2132034622);
        }
        // The title resource depends on MessengerUtils.isFeatureEnabled(). The click listener
        // wraps the same preference built above, together with the code 57.
        return PrivacySettingItemFactory.create(SettingsStyle.from(context2), PreferenceClickListeners.of(preference, 57), context2.getString(MessengerUtils.isFeatureEnabled() ? 2132034260 : 2132034259), str, "blocked_accounts", iconResId);
    }

    /**
     * Both providers are fetched here once and reused by every createBlockPeopleSetting call.
     */
    public PrivacySettingsBlockPeople(FbUserSession fbUserSession, Context context2) {
        Preconditions2.checkNotNull(context2);
        Preconditions2.checkArgumentNotNull(fbUserSession);
        this.context = context2;
        this.userSession = fbUserSession;
        this.messagingProvider = ThreadViewHelper.getMessagingProvider();
        this.checkerProvider = ProviderFactory2.of(131073);
    }
}
