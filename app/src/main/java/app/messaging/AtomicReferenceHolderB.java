/*
 * Holds one AtomicReference from AppointmentEventHelper, created once and shared by every reader.
 */
package app.messaging;

import java.util.concurrent.atomic.AtomicReference;

public abstract class AtomicReferenceHolderB {
    public static final AtomicReference reference = AppointmentEventHelper.newAtomicReference();
}
