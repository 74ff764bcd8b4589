/*
 * Holds the notifier and scheduler providers taken from ThreadViewHelper at construction, stored
 * as cacheService and storeService respectively.
 */
package app.messaging;

/**
 * Cache services holder
 */
public final class CacheServices {
    public final ServiceLocator7 cacheService;
    public final ServiceLocator7 storeService;

    public CacheServices() {
        this.cacheService = ThreadViewHelper.getNotifierProvider();
        this.storeService = ThreadViewHelper.getSchedulerProvider();
    }
}
