/*
 * Pairs the given PendingCallback with its own AtomicBoolean, which AppointmentEventHelper creates
 * fresh for each instance.
 */
package app.messaging;

import java.util.concurrent.atomic.AtomicBoolean;

public final class CallbackFlagPair {
    public final PendingCallback callback;
    public final AtomicBoolean flag;

    public CallbackFlagPair(PendingCallback callback) {
        this.callback = callback;
        this.flag = AppointmentEventHelper.newAtomicBoolean();
    }
}
