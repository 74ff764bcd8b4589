/*
 * Runs dispatchPending on the coordinator held by the surface listener adapter; the target is read
 * and cast to SurfacePipeCoordinator at run time, so a target of another type throws.
 */
package app.messaging;

public final class SurfacePipeLambdaTask implements Runnable {
    public static final String __redex_internal_original_name = "RtcSurfacePipeComponent$1$$ExternalSyntheticLambda0";
    public final SurfaceListenerAdapter component;

    public SurfacePipeLambdaTask(SurfaceListenerAdapter component) {
        this.component = component;
    }

    @Override
    public final void run() {
        SurfacePipeCoordinator.dispatchPending((SurfacePipeCoordinator) this.component.target);
    }
}
