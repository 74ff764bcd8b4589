/*
 * Builds two providers at construction, the first from the application context (the cached one, or
 * one fetched when none is cached), and answers connectivity queries by delegating to the object
 * the connection provider yields.
 */
package app.messaging;

import android.app.Application;

import dalvik.annotation.optimization.NeverInline;

public final class ConnectivityChecker {

    public final ServiceLocator7 contextProvider;
    public final ServiceLocator7 connectionProvider;
    public ReadinessController sessionListener;

    public ConnectivityChecker() {
        Application context = AppContextProvider.context;
        if (context == null) {
            context = AppContextProvider.get();
        }
        this.contextProvider = ContextualProviderFactory.create(context, 16535);
        this.connectionProvider = ProviderFactory2.create(131192);
    }

    @NeverInline
    public boolean isConnected2() {
        // Casts whatever the provider yields; any other type there fails with a
        // ClassCastException.
        return ((DialSettingsWriter) this.connectionProvider.provider.get()).isConnected();
    }
}
