/*
 * Holds one TrayController, fixed by the constructor and never reassigned.
 */
package app.messaging;

public final class TrayControllerHolderW {

    public final TrayController value;

    public TrayControllerHolderW(TrayController trayController) {
        this.value = trayController;
    }
}
