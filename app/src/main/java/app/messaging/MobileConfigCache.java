/*
 * Builds the messaging config cache by resolving three service handles and creating empty
 * collections for pending keys, per-name caches and per-name overrides. It then reads four
 * MobileConfig parameters through the context provider. Only the int parameter is kept, as
 * sampleRate. The three boolean reads keep no result.
 */
package app.messaging;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;

import java.util.List;
import java.util.Map;

public final class MobileConfigCache {
    public final ServiceLocator7 contextProvider;
    public final ServiceLocator7 mobileConfigProvider;
    public final ServiceLocator7 kotlinProvider;
    public List pendingKeys;
    public final Map cacheByName;
    public final Map overridesByName;
    public final int sampleRate;
    /**
     * Volatile, so a snapshot written by one thread is visible to readers on other threads. The
     * constructor leaves it null.
     */
    public volatile MobileConfigSnapshot cachedConfig;

    public MobileConfigCache() {
        this.contextProvider = ResultWrapper.createProvider();
        this.mobileConfigProvider = ProviderFactory2.provide(16437);
        this.kotlinProvider = ServiceLocator8.provide(148144);
        this.pendingKeys = CollectionFactory.newArrayList();
        this.cacheByName = CollectionFactory.newHashMap();
        this.overridesByName = CoroutineUtils.newMap();
        ((MobileConfigUnsafeContext) ServiceLocator7.get(contextProvider)).getBoolean(36595376219949718L);
        this.sampleRate = CoroutineUtils.readIntParam(ServiceLocator7.get(contextProvider), 36595376221129378L);
        ((MobileConfigUnsafeContext) ServiceLocator7.get(contextProvider)).getBoolean(36595376220539549L);
        ((MobileConfigUnsafeContext) ServiceLocator7.get(contextProvider)).getBoolean(36595376220408475L);
    }
}
