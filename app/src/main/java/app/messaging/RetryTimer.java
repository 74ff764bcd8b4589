/*
 * The timer of a retry that an AtomicCounterHolder keeps (in a volatile field); the holder only
 * stores it.
 */
package app.messaging;

public interface RetryTimer {
}
