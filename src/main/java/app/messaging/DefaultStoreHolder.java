/*
 * Reads the shared store once at construction while holding two locks: first the registry class,
 * then its lock object.
 */
package app.messaging;

public final class DefaultStoreHolder {
    public final DefaultStore store;

    public DefaultStoreHolder() {
        DefaultStore store;
        // Other code that takes both locks should take them in this same order, to avoid deadlock.
        synchronized (SharedStoreRegistry.class) {
            synchronized (SharedStoreRegistry.lock) {
                store = SharedStoreRegistry.sharedStore;
            }
        }
        this.store = store;
    }
}
