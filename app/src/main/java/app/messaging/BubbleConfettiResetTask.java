/*
 * Runnable that writes false to BubbleConfettiView's isDebouncing flag when it runs, ending the
 * debounce state; it changes nothing else on the view.
 */
package app.messaging;

public final class BubbleConfettiResetTask implements Runnable {
    @SuppressWarnings("unused")
    public static final String ORIGINAL_NAME = "BubbleConfettiView$resetDebounceRunnable$1";

    public final BubbleConfettiView confettiView;

    public BubbleConfettiResetTask(BubbleConfettiView confettiView) {
        this.confettiView = confettiView;
    }

    @Override
    public final void run() {
        this.confettiView.isDebouncing = false;
    }
}
