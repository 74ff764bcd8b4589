/*
 * Holds the navigation host, the user session and three providers for handling home drawer clicks
 * on the instants entry. The constructor validates both arguments and resolves every provider from
 * the service locator once.
 */
package com.facebook.messaging.quicksnap.plugins.navigation.homedrawer.clickhandler;

import app.messaging.LazyProvider4;
import app.messaging.NavigationHost;
import app.messaging.Preconditions2;
import app.messaging.ServiceLocator4;

import com.facebook.auth.usersession.FbUserSession;

public final class MsgrInstantsHomeDrawerClickHandlerImplementation {
    public final NavigationHost navigationHost;
    public final FbUserSession fbUserSession;
    public final LazyProvider4 loggerProvider;
    public final LazyProvider4 clickActionProvider;
    public final LazyProvider4 launcherProvider;

    /**
     * The navigation host and session are null-checked before being stored. The three providers
     * are then looked up by numeric key, so none of the fields is ever left unset.
     */
    public MsgrInstantsHomeDrawerClickHandlerImplementation(FbUserSession fbUserSession, NavigationHost navigationHost) {
        Preconditions2.checkNotNull(navigationHost);
        Preconditions2.checkNotNullArgument(fbUserSession);
        this.navigationHost = navigationHost;
        this.fbUserSession = fbUserSession;
        this.clickActionProvider = ServiceLocator4.get(230886);
        this.launcherProvider = ServiceLocator4.get(231601);
        this.loggerProvider = ServiceLocator4.get(164214);
    }
}
