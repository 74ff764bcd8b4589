/*
 * Bundles the context and user session for a settings row, each checked for null before
 * assignment, with three providers fixed at construction: a default settings provider, a lazy
 * provider for the same service id the self-account plugin uses for its manager, and a messaging
 * provider.
 */
package com.facebook.messaging.wellbeing.spectra.plugins.settings.mesettings.fourthingsaboutyourinfo;

import app.messaging.Preconditions2;
import app.messaging.ProviderFactory2;
import app.messaging.ServiceLocator7;
import common.SettingsProviders;
import app.messaging.ThreadViewHelper;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;

public final class FourThingsAboutYourInfoRow {
    public final ProviderFactory2 firstDependency;
    public final ProviderFactory2 secondDependency;
    public final ProviderFactory2 thirdDependency;
    public final Context context;
    public final FbUserSession userSession;

    public FourThingsAboutYourInfoRow(FbUserSession userSession, Context context) {
        Preconditions2.checkContextNotNull(context);
        Preconditions2.checkSessionNotNull(userSession);
        this.context = context;
        this.userSession = userSession;
        this.firstDependency = SettingsProviders.defaultProvider();
        // The provider is lazy, so the service is resolved only when this provider is first read.
        this.secondDependency = ServiceLocator7.lazyProvider(131073);
        this.thirdDependency = ThreadViewHelper.getMessagingProvider();
    }
}
