/*
 * Stores a required user session and fetches three providers in the constructor, so that a later
 * settings action can reach them. One provider comes from the service locator and two come from
 * the provider factory.
 */
package com.facebook.messaging.customthreads.plugins.core.theme.threadsettingsaction;

import app.messaging.Preconditions2;
import app.messaging.ProviderFactory2;
import app.messaging.ServiceLocator7;
import app.messaging.ServiceLocator8;

import com.facebook.auth.usersession.FbUserSession;

public final class ThemeThreadSettingsAction {
    public final FbUserSession userSession;
    public final ServiceLocator7 navigationProvider;
    public final ServiceLocator7 themeProvider;
    public final ServiceLocator7 settingsActionProvider;

    public ThemeThreadSettingsAction(final FbUserSession userSession) {
        // A missing session fails here, before any provider is fetched.
        Preconditions2.requireNonNull(userSession);
        this.userSession = userSession;
        this.navigationProvider = ServiceLocator8.provide(66280);
        this.themeProvider = ProviderFactory2.provide(114740);
        this.settingsActionProvider = ProviderFactory2.provide(115820);
    }
}
