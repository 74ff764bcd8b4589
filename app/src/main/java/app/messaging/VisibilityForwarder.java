/*
 * Passes each sheet visibility change straight to VisibilityHost.applyVisibility for its host; the
 * count callbacks are no-ops.
 */
package app.messaging;

public final class VisibilityForwarder implements SheetStateListener {
    public final VisibilityHost host;

    public VisibilityForwarder(VisibilityHost visibilityHost) {
        this.host = visibilityHost;
    }

    @Override
    public void setCount(int i) {
    }

    @Override
    public void updateCount(boolean z, int i) {
    }

    @Override
    public void setVisible(boolean z) {
        VisibilityHost.applyVisibility(this.host, z);
    }
}
