/*
 * Counts the bytes that a transfer reports as it goes; HttpProgressTracker adds each step's growth.
 */
package app.messaging;

import java.util.concurrent.atomic.AtomicLong;

public final class ByteCounter {
    // Progress callbacks may come on any thread, so the sum is atomic.
    public final AtomicLong total = new AtomicLong();

    public void addBytes(int count) {
        total.addAndGet(count);
    }
}
