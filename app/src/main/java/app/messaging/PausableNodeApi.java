/*
 * A schedule node that can be paused: whether it is, and whether it says so.
 */
package app.messaging;

public interface PausableNodeApi {
    boolean isPaused();

    boolean hasPausedState();
}
