/*
 * Triggers SurfacePipeCoordinator.dispatchPending on its coordinator each time it runs. It carries
 * only that reference and does the same work as the other coordinator tasks.
 */
package app.messaging;

public final class SurfacePipeCoordinatorTask3 implements Runnable {
    public static final String __redex_internal_original_name =
            "RtcSurfacePipeComponent$SurfacePipeCoordinatorImpl$$ExternalSyntheticLambda3";
    public final SurfacePipeCoordinator coordinator;

    public SurfacePipeCoordinatorTask3(SurfacePipeCoordinator coordinator) {
        this.coordinator = coordinator;
    }

    @Override
    public final void run() {
        SurfacePipeCoordinator.dispatchPending(this.coordinator);
    }
}
