/*
 * Holds one AtomicBoolean created by AppointmentEventHelper when the holder is built; the
 * reference is final, so callers change only its value.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

import java.util.concurrent.atomic.AtomicBoolean;

public final class AtomicBooleanHolder {
    public final AtomicBoolean flag;

    @NeverInline
    public AtomicBooleanHolder() {
        this.flag = AppointmentEventHelper.newAtomicBoolean();
    }

}
