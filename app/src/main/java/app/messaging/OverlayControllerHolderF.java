/*
 * Keeps the OverlayController given at construction in an unchangeable, publicly readable field.
 */
package app.messaging;

public final class OverlayControllerHolderF {

    public final OverlayController value;

    public OverlayControllerHolderF(final OverlayController overlayController) {
        this.value = overlayController;
    }
}
