/*
 * Coordinates the work of a call's surface pipe; its tasks, posted to the pipe's handler, run the
 * work that is pending on it there.
 */
package app.messaging;

public interface SurfacePipeCoordinator {
    /** Runs the work that is pending on this coordinator. */
    void dispatchPending();

    static void dispatchPending(SurfacePipeCoordinator coordinator) {
        coordinator.dispatchPending();
    }
}
