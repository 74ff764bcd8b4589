/*
 * Tells the effect prefetch workers whether prefetching is switched on.
 */
package app.messaging;

public interface PrefetchGate {
    boolean isEnabled();
}
