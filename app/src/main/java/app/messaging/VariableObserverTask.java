/*
 * Invokes the entry's onUpdate function with the entry itself as the argument, so the observer
 * receives the entry that changed.
 */
package app.messaging;

public final class VariableObserverTask implements Runnable {
    public final CacheEntry2 entry;

    public VariableObserverTask(CacheEntry2 cacheEntry2) {
        this.entry = cacheEntry2;
    }

    @Override
    public final void run() {
        CacheEntry2 cacheEntry2 = this.entry;
        cacheEntry2.onUpdate.invoke(cacheEntry2);
    }
}
