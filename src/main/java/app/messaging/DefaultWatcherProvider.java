/*
 * Supplies one WatcherRegistry, built once in the static initializer from a fresh RegistryState
 * and options created with true. Every get call returns that same shared instance, whichever
 * constructor made the provider.
 */
package app.messaging;

public final class DefaultWatcherProvider implements Supplier2 {
    public static final DefaultWatcherProvider INSTANCE = new DefaultWatcherProvider(0);
    public static final WatcherRegistry SHARED_WATCHER;

    public DefaultWatcherProvider() {
    }

    @Override
    public Object get() {
        return SHARED_WATCHER;
    }

    static {
        Options3 options3 = new Options3(true);
        RegistryState state = new RegistryState();
        SHARED_WATCHER = new WatcherRegistry(state, options3);
    }

    public DefaultWatcherProvider(int i) {
    }
}
