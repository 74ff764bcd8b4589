package app.messaging;

import android.app.Application;

public final class ServiceLocator {
    public final Application application;
    public final ServiceLocator7 hub;
    public final ServiceLocator7 eventBus;
    public final ServiceLocator7 analytics;
    public final ServiceLocator7 bridge;
    public final ServiceLocator7 prefs;
    public final ServiceLocator7 cache;
    public final ServiceLocator7 sessionStore;

    /**
     * Looks up the application context and seven providers once, at construction. All fields are
     * final, so none is replaced later.
     */
    public ServiceLocator() {
        this.application = AppContextProvider.get();
        this.hub = ProviderFactory2.provide(82373);
        this.eventBus = ServiceLocator8.provide(115006);
        this.bridge = ProviderFactory2.provide(49204);
        this.prefs = CommonProviders.getStoreProvider();
        this.cache = CommonProviders.getMessagingProvider();
        this.sessionStore = ServiceLocator8.provide(115005);
        this.analytics = ServiceLocator8.provide(65815);
    }
}
