/*
 * Pairs an atomic reference with a coroutine mutex, both created fresh for each instance.
 */
package app.messaging;

import kotlinx.coroutines.sync.Mutex;
import java.util.concurrent.atomic.AtomicReference;

public final class GuardedReference {
    public final AtomicReference ref = AppointmentEventHelper.newAtomicReference();
    public final Mutex lock = LayoutHelpers.newMutex();
}
