/*
 * Pairs an AtomicBoolean and an AtomicReference, both created fresh per instance by
 * AppointmentEventHelper.
 */
package app.messaging;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class FlagAndRefHolder {
    public final AtomicBoolean flag;
    public final AtomicReference ref;

    /**
     * Each instance gets its own flag and reference, so separate holders never share state through
     * them.
     */
    public FlagAndRefHolder() {
        this.flag = AppointmentEventHelper.newAtomicBoolean();
        this.ref = AppointmentEventHelper.newAtomicReference();
    }

}
