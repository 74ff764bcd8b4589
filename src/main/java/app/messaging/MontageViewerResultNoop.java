/*
 * Result callback that keeps a ViewerHost reference and takes no action on any tooltip result it
 * receives.
 */
package app.messaging;

public final class MontageViewerResultNoop implements ResultCallback {
    public final ViewerHost host;

    public MontageViewerResultNoop(ViewerHost viewerHost) {
        this.host = viewerHost;
    }

    @Override
    public void onResult(Tooltip tooltip) {
    }
}
