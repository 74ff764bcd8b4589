/*
 * Keeps track of the progress overlays that are showing and shows or hides the overlay view.
 * A removal is tied to removalToken, so a newer removal makes an older one do nothing.
 */
package app.messaging;

import android.view.View;

import java.util.HashSet;
import java.util.Set;

public final class OverlayCoordinator {
    public final Set activeOverlays = new HashSet();
    public final View overlayView;
    public long removalToken;

    public OverlayCoordinator(View overlayView) {
        this.overlayView = overlayView;
    }

    public static void setVisible(OverlayCoordinator coordinator, boolean visible) {
        coordinator.overlayView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
