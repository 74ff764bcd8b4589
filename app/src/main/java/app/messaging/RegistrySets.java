/*
 * Holds a set from MessagingUtils2.newConcurrentSet and a ConcurrentHashMap, both empty at
 * construction; nothing here keeps the two in step.
 */
package app.messaging;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Concurrent registry with set and map
 */
public final class RegistrySets {
    public final java.util.Set keys;
    public final ConcurrentHashMap entries;

    public RegistrySets() {
        this.keys = MessagingUtils2.newConcurrentSet();
        this.entries = CoroutineUtils.newConcurrentMap();
    }
}
