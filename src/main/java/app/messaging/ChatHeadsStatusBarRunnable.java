/*
 * Updates the zero-rating bar through the controller.
 */
package app.messaging;

public final class ChatHeadsStatusBarRunnable implements Runnable {
    public final ZeroRatingBarController controller;

    public ChatHeadsStatusBarRunnable(ZeroRatingBarController zeroRatingBarController) {
        this.controller = zeroRatingBarController;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ZeroRatingBarController zeroRatingBarController = this.controller;
        // The update is skipped once the controller is no longer registered, so a late run does
        // nothing.
        if (zeroRatingBarController.isRegistered) {
            ZeroRatingBarController.updateZeroRatingBar(zeroRatingBarController);
        }
    }
}
