/*
 * Runnable that finishes a GiftBoxOverlayView's detach: it drops the view's pending posts, marks
 * detachComplete, and cancels and clears the style config's animation handle.
 */
package app.messaging;

public final class GiftBoxDetachTask implements Runnable {
    @SuppressWarnings("unused")
    public static final String ORIGINAL_NAME = "GiftBoxOverlayView$onCompleteDetachRunnable$1";
    public final GiftBoxOverlayView giftBoxView;

    public GiftBoxDetachTask(GiftBoxOverlayView giftBoxView) {
        this.giftBoxView = giftBoxView;
    }

    @Override
    public final void run() {
        GiftBoxOverlayView giftBoxView = this.giftBoxView;
        // View.removeCallbacks removes any queued detachRunnable and bounceRunnable, so neither
        // fires after completion.
        giftBoxView.removeCallbacks(giftBoxView.detachRunnable);
        giftBoxView.removeCallbacks(giftBoxView.bounceRunnable);
        giftBoxView.detachComplete = true;
        StyleConfig2 styleConfig = giftBoxView.styleConfig;
        if (styleConfig != null) {
            AnimationHandle2 animationHandle = styleConfig.animationHandle;
            if (animationHandle != null) {
                animationHandle.cancel();
            }
            // The handle is cleared even when it was null, so running again finds nothing to
            // cancel.
            styleConfig.animationHandle = null;
        }
    }
}
