/*
 * Holds a thread-safe counter that starts at three for each instance.
 */
package app.messaging;

import java.util.concurrent.atomic.AtomicInteger;

public final class RetryCounter3 {
    public final AtomicInteger retryCount = new AtomicInteger(3);
}
