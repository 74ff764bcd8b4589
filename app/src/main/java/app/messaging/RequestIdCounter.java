/*
 * Shares an AtomicInteger that starts at 1, so the first getAndIncrement yields 1.
 */
package app.messaging;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class RequestIdCounter {
    public static final AtomicInteger counter = new AtomicInteger(1);
}
