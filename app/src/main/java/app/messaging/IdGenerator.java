/*
 * Process-wide ids for requests, attachments and tokens: increasing, never repeated in a run.
 */
package app.messaging;

import java.util.concurrent.atomic.AtomicLong;

public final class IdGenerator {
    private static final AtomicLong LAST = new AtomicLong(System.currentTimeMillis());

    private IdGenerator() {
    }

    public static long nextId() {
        return LAST.incrementAndGet();
    }

    /** The next id as a string. */
    public static String newId() {
        return String.valueOf(nextId());
    }
}
