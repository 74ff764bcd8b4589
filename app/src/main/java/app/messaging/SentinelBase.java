/*
 * Base class whose field initializer obtains a lock object from CollectionFactory for each
 * instance.
 */
package app.messaging;

public abstract class SentinelBase {
    public final Object sentinel = CollectionFactory.newLock();
}
