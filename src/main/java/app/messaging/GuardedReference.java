package app.messaging;

import java.util.concurrent.atomic.AtomicReference;

public final class GuardedReference {
    public final AtomicReference ref = AppointmentEventHelper.newAtomicReference();
    public final CoroutineMutex lock = LayoutHelpers.newMutex();
}
