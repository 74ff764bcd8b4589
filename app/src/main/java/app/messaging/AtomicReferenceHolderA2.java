/*
 * Holds one AtomicReference, created once by AppointmentEventHelper when the class loads.
 */
package app.messaging;

import java.util.concurrent.atomic.AtomicReference;

public abstract class AtomicReferenceHolderA2 {
    public static final AtomicReference reference = AppointmentEventHelper.newAtomicReference();
}
