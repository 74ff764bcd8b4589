/*
 * Bridges dismiss events to a viewer host, calling close on each onDismiss; it keeps no other
 * state.
 */
package app.messaging;

/** {@link DismissListener} that delegates to {@link MontageViewerHost#close}. */
public final class MontageCloseForwarder implements DismissListener {
    public final MontageViewerHost target;

    public MontageCloseForwarder(MontageViewerHost target){
        this.target = target;
    }

    @Override
    public void onDismiss() {
        target.close();
    }
}
