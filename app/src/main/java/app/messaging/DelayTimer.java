/*
 * The timer of a delay that an AtomicCounterHolder keeps beside its counter; the holder only
 * stores it.
 */
package app.messaging;

public interface DelayTimer {
}
