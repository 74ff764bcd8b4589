/*
 * Contract for handing out a PooledItem built from four arguments and taking it back through
 * release.
 */
package app.messaging;

public interface ObjectPool {
    PooledItem acquire(Object failureType, int queueCapacity, int pendingCount, int fetchCount);

    void release(PooledItem selectableDataProvider);
}
