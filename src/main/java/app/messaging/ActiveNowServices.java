/*
 * Holds three provider handles that ViewerUpdateFunction resolves before it loads the active now
 * snapshot: it loads the logger, warms the store and uses the thread cache as a SnapshotProvider.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

public final class ActiveNowServices {
    public final ServiceLocator7 loggerProvider;
    public final ServiceLocator7 storeProvider;
    public final ServiceLocator7 threadCacheProvider;

    @NeverInline
    public ActiveNowServices() {
        this.storeProvider = ProviderFactory2.provider(147476);
        this.loggerProvider = MessagingUtils.loggerProvider();
        this.threadCacheProvider = ServiceLocator8.forId(147480);
    }
}
