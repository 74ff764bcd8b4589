/*
 * Disconnects the account client of the holder's controller. The reason string is the client's
 * description followed by a signed-out note.
 */
package app.messaging;

public final class SignOutLogRunnable implements Runnable {
    public final ControllerHolder holder;

    public SignOutLogRunnable(ControllerHolder controllerHolder) {
        this.holder = controllerHolder;
    }

    @Override // java.lang.Runnable
    public final void run() {
        AccountClient accountClient = this.holder.controller.accountClient;
        accountClient.disconnect(String.valueOf(CommonUtil.describe(accountClient)).concat(" disconnecting because it was signed out."));
    }
}
