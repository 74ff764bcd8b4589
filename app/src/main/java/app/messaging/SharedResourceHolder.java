/*
 * Holds one process-wide SharedResource, volatile for cross-thread visibility, plus a shared lock
 * object.
 */
package app.messaging;

public abstract class SharedResourceHolder {
    public static volatile SharedResource sharedResource;
    public static final Object lock = CollectionFactory.newLock();
}
