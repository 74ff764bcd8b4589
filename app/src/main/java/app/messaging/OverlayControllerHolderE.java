/*
 * Holds one OverlayController, fixed by the constructor and never reassigned afterwards.
 */
package app.messaging;

public final class OverlayControllerHolderE {

    public final OverlayController value;

    public OverlayControllerHolderE(final OverlayController overlayController) {
        this.value = overlayController;
    }
}
