package app.messaging;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Counts the message sends started since the counter was made (one per session); SendSpeedLogger
 * logs the count before each start and then adds one.
 */
public final class EventCounter {
    public final AtomicInteger counter = new AtomicInteger();
}
