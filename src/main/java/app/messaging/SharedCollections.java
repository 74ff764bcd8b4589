/*
 * Holds two process-wide containers: a concurrent set of keys and a copy-on-write listener list,
 * both untyped.
 */
package app.messaging;

import java.util.concurrent.CopyOnWriteArrayList;

public abstract class SharedCollections {
    public static final java.util.Set keys = MessagingUtils.newConcurrentSet();
    public static final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();
}
