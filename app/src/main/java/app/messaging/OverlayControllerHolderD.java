/*
 * Wraps the OverlayController passed to the constructor in a final field.
 */
package app.messaging;

public final class OverlayControllerHolderD {

    public final OverlayController value;

    public OverlayControllerHolderD(final OverlayController overlayController) {
        this.value = overlayController;
    }
}
