/*
 * Shares one AtomicInteger, created once by AppointmentEventHelper, for counting across threads.
 */
package app.messaging;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class AtomicCounterHolder2 {
    public static final AtomicInteger counter = AppointmentEventHelper.newAtomicCounter();
}
