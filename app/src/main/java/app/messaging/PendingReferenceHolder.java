/*
 * Holds one AtomicReference and one LinkedHashSet, both created when the class loads and shared by
 * every caller.
 */
package app.messaging;

import java.util.LinkedHashSet;
import java.util.concurrent.atomic.AtomicReference;

public abstract class PendingReferenceHolder {
    public static final AtomicReference pendingReference;
    public static final LinkedHashSet pendingSet;

    static {
        pendingReference = AppointmentEventHelper.newAtomicReference();
        // A LinkedHashSet iterates its elements in the order they were first added.
        pendingSet = CoroutineUtils.newLinkedHashSet();
    }
}
