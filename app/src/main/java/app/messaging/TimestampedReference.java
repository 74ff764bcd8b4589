/*
 * Pairs an atomic reference to a pending value with a long timestamp.
 */
package app.messaging;

import java.util.concurrent.atomic.AtomicReference;

public final class TimestampedReference {
    public AtomicReference pendingValue;
    public long timestamp;
}
