/*
 * Captures the application context and the app state (service 131270) at construction; createClient then builds
 * an EventClient from that context and a keyed provider, and attaches the config from the
 * application's AppComponents.
 */
package app.messaging;

import android.app.Application;
import android.content.Context;

import dalvik.annotation.optimization.NeverInline;

public final class ClientInitializer {
    public final Context appContext;
    public final AppState2 productType;

    public ClientInitializer() {
        Application instance = AppContextProvider.application;
        // AppContextProvider.application may not be set yet, so getGlobalApplication supplies the
        // context instead.
        this.appContext = instance == null ? AppContextProvider.get() : instance;
        this.productType = (AppState2) ServiceLocator3.getService(
                ServiceLocatorKeys.currentScope(), 131270);
    }

    @NeverInline
    public static final EventClient createClient(ClientInitializer initializer) {
        LazyProvider4 configProvider = ProviderFactory.provide(131134);
        EventClient client = EventClient.builder.build(initializer.appContext, configProvider);
        Application instance = AppContextProvider.application;
        if (instance == null) {
            instance = AppContextProvider.get();
        }
        // Application lookup repeats the constructor's fallback, so the config always comes from a
        // non-null application.
        client.config = AppComponents.forContext(instance).config;
        return client;
    }
}
