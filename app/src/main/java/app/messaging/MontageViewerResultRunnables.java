/*
 * Keeps a viewer host and two runnables, all fixed at construction, and serves as a ResultCallback
 * whose onResult takes no action on the tooltip it receives.
 */
package app.messaging;

public final class MontageViewerResultRunnables implements ResultCallback {
    public final MontageViewerHost host;
    public final Runnable primaryRunnable;
    public final Runnable secondaryRunnable;

    public MontageViewerResultRunnables(MontageViewerHost viewerHost, Runnable runnable, Runnable runnable2) {
        this.host = viewerHost;
        this.primaryRunnable = runnable;
        this.secondaryRunnable = runnable2;
    }

    @Override
    public void onResult(Tooltip tooltip) {
    }
}
