/*
 * Holds the context and user session for a settings row, each checked for null before assignment,
 * along with two providers fixed at construction: the default settings provider and a messaging
 * provider. Unlike the info row, it has no lazy service-locator provider.
 */
package com.facebook.messaging.wellbeing.spectra.plugins.settings.mesettings.yourpromiseonmessenger;

import app.messaging.Preconditions2;
import app.messaging.ProviderFactory2;
import common.SettingsProviders;
import app.messaging.ThreadViewHelper;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;

public final class YourPromiseOnMessengerRow {
    public final ProviderFactory2 secondDependency;
    public final FbUserSession userSession;
    public final ProviderFactory2 firstDependency;
    public final Context context;

    public YourPromiseOnMessengerRow(FbUserSession userSession, Context context) {
        Preconditions2.checkContextNotNull(context);
        Preconditions2.checkSessionNotNull(userSession);
        this.context = context;
        this.userSession = userSession;
        this.firstDependency = SettingsProviders.defaultProvider();
        this.secondDependency = ThreadViewHelper.getMessagingProvider();
    }
}
