/*
 * Holds the user session, a provider bound to the application context, and a feature provider. The
 * application is read from AppContextProvider, falling back to getApplication when the static
 * field is null. MessageItemBuilder reads the session from this holder and resolves its author
 * cache through contextProvider.
 */
package app.messaging;

import android.app.Application;

import com.facebook.auth.usersession.FbUserSession;

public final class AdapterDependencies {
    public final ServiceLocator7 contextProvider;
    public final ServiceLocator7 featureProvider;
    public final FbUserSession userSession;

    public AdapterDependencies(FbUserSession fbUserSession) {
        Preconditions2.checkArgNotNull(fbUserSession, 0);
        this.userSession = fbUserSession;
        Application application = AppContextProvider.application;
        this.contextProvider = ContextualProviderFactory.get(application == null ? AppContextProvider.getApplication() : application, 82785);
        this.featureProvider = ServiceLocator8.get(66010);
    }
}
