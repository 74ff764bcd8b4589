/*
 * Reports whether it is throttled and whether work can run, and can be reset.
 */
package app.messaging;

public interface Throttle {
    void reset();
    boolean isThrottled();
    boolean canRun();
}
