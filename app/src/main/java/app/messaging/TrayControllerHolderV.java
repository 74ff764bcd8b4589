/*
 * Wraps the TrayController passed to the constructor in a final field.
 */
package app.messaging;

public final class TrayControllerHolderV {

    public final TrayController value;

    public TrayControllerHolderV(TrayController trayController) {
        this.value = trayController;
    }
}
