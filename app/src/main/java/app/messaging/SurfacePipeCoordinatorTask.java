/*
 * Calls SurfacePipeCoordinator.dispatchPending on the coordinator captured at construction when
 * run. It holds no other state, so each run repeats the same dispatch.
 */
package app.messaging;

public final class SurfacePipeCoordinatorTask implements Runnable {
    public static final String __redex_internal_original_name =
            "RtcSurfacePipeComponent$SurfacePipeCoordinatorImpl$$ExternalSyntheticLambda0";
    public final SurfacePipeCoordinator coordinator;

    public SurfacePipeCoordinatorTask(SurfacePipeCoordinator coordinator) {
        this.coordinator = coordinator;
    }

    @Override
    public final void run() {
        SurfacePipeCoordinator.dispatchPending(this.coordinator);
    }
}
