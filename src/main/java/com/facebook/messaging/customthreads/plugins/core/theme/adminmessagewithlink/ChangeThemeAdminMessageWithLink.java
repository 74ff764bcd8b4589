/*
 * Stores a required session and fetches five providers in the constructor. The providers come from
 * the thread-settings helpers, the service locator and the view helpers. They are exposed as final
 * public fields, and the class has no behavior of its own.
 */
package com.facebook.messaging.customthreads.plugins.core.theme.adminmessagewithlink;

import app.messaging.Preconditions2;
import app.messaging.ServiceLocator7;
import app.messaging.ServiceLocator8;
import app.messaging.ThreadSettingsHelpers;
import app.messaging.ViewHelpers;

import com.facebook.auth.usersession.FbUserSession;

public final class ChangeThemeAdminMessageWithLink {
    public final FbUserSession userSession;
    public final ServiceLocator7 threadSettingsProvider;
    public final ServiceLocator7 navigationProvider;
    public final ServiceLocator7 themeServiceProvider;
    public final ServiceLocator7 viewServiceProvider;
    public final ServiceLocator7 linkProvider;

    public ChangeThemeAdminMessageWithLink(final FbUserSession userSession) {
        // A missing session fails here, before any of the five providers is fetched.
        Preconditions2.requireNonNull(userSession);
        this.userSession = userSession;
        this.threadSettingsProvider = ThreadSettingsHelpers.provideServiceD();
        this.navigationProvider = ServiceLocator8.provide(66280);
        this.themeServiceProvider = ServiceLocator8.provide(180815);
        this.viewServiceProvider = ViewHelpers.getServiceHolderB();
        this.linkProvider = ServiceLocator8.provide(82536);
    }
}
