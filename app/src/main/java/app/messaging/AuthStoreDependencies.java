/*
 * Captures the application context and the preferences provider that
 * AuthCredentialsStore.getOrCreateStore uses. The context comes from
 * AppContextProvider.application, or from getContext() when that is null.
 */
package app.messaging;

import android.app.Application;
import android.content.Context;

public final class AuthStoreDependencies {
    public final Context appContext;
    public final ServiceLocator7 prefsHolder;

    public AuthStoreDependencies() {
        Application app = AppContextProvider.application;
        Context context = app;
        if (app == null) {
            context = AppContextProvider.get();
        }
        this.appContext = context;
        this.prefsHolder = ProviderFactory.create(131161);
    }
}
