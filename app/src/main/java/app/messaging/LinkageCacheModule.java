/*
 * Holds three providers for cache, preferences and store services, all built by ProviderFactory2.
 * The constructor only creates them and resolves none.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

public final class LinkageCacheModule {
    public final ServiceLocator7 cacheProvider;
    public final ServiceLocator7 prefsProvider;
    public final ServiceLocator7 storeProvider;

    @NeverInline
    public LinkageCacheModule() {
        this.prefsProvider = ProviderFactory2.create(82410);
        this.storeProvider = ProviderFactory2.create(196726);
        this.cacheProvider = ProviderFactory2.create(196965);
    }
}
