/*
 * Pairs an atomic reference with a coroutine mutex, both created fresh for each instance.
 */
package app.messaging;

import java.util.concurrent.atomic.AtomicReference;

public final class AtomicRefWithMutex {
    public final AtomicReference ref = AppointmentEventHelper.newAtomicReference();
    public final CoroutineMutex lock = LayoutHelpers.newMutex();
}
