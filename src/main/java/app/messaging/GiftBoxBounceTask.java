/*
 * Runnable that calls the static GiftBoxOverlayView.bounceBow on the captured view each time it
 * runs.
 */
package app.messaging;

public final class GiftBoxBounceTask implements Runnable {
    @SuppressWarnings("unused")
    public static final String ORIGINAL_NAME = "GiftBoxOverlayView$bounceBowRunnable$1";
    public final GiftBoxOverlayView giftBoxView;

    public GiftBoxBounceTask(GiftBoxOverlayView giftBoxView) {
        this.giftBoxView = giftBoxView;
    }

    @Override
    public final void run() {
        GiftBoxOverlayView.bounceBow(this.giftBoxView);
    }
}
