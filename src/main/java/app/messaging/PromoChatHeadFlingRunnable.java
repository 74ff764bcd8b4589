/*
 * Finishes or undoes a promo chat head fling, depending on the mode stored in the swipe state.
 */
package app.messaging;

public final class PromoChatHeadFlingRunnable implements Runnable {
    public final PromoSwipeState swipeState;
    public final ChatHeadWindowManager manager;

    public PromoChatHeadFlingRunnable(final PromoSwipeState swipeState, final ChatHeadWindowManager manager) {
        this.swipeState = swipeState;
        this.manager = manager;
    }

    @Override
    public final void run() {
        final ChatHeadMode chatHeadMode = this.swipeState.chatHeadMode;
        // A MONTAGE swipe with a montage head active first resets the manager to LazyMode.DEFAULT.
        if (chatHeadMode == ChatHeadMode.MONTAGE && ChatHeadWindowManager.isTypeActive(ChatHeadType.MONTAGE, this.manager)) {
            this.manager.updateState(null, LazyMode.DEFAULT);
        }
        // Only ordinal 0, the first declared ChatHeadMode, restores; chatHeadMode must be non-null
        // here.
        if (chatHeadMode.ordinal() != 0) {
            ChatHeadWindowManager.finishPromoFling(this.manager);
        }
        else {
            ChatHeadWindowManager.restorePromoChatHead(this.manager);
        }
    }
}
