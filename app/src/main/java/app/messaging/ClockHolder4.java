package app.messaging;

import java.util.concurrent.atomic.AtomicReference;

public final class ClockHolder4 {
    public Clock clock;
    /**
     * AtomicReference allows compare-and-set, but this non-final field can be reassigned.
     */
    public AtomicReference reference;
}
