/*
 * Can be paused, and can be asked whether it is currently paused.
 */
package app.messaging;

public interface LifecycleGate {
    void pause();
    boolean isPaused();
}
