/*
 * On timeout, clears the promotion's pending state. When the configured dismiss action counts as a
 * dismiss, it also hides the promotion and resets the scroll controller.
 */
package app.messaging;

public final class DismissTimerListener implements DismissTimerCallback {
    public final PromotionController promotion;
    public final DismissScrollController scrollController;

    public DismissTimerListener(DismissScrollController scrollController, PromotionController promotion) {
        this.promotion = promotion;
        this.scrollController = scrollController;
    }

    @Override
    public final void onTimeout(long timeoutMs) {
        PromotionController promotion = this.promotion;
        // Pending state is cleared on every timeout, even when the promotion stays visible.
        promotion.setPending(null);
        if (PromotionController.isDismissAction(promotion.config._dismissAction)) {
            promotion.hide();
            ComposerDataSourceBase scroll = this.scrollController;
            ColorKey key = DismissScrollController.CONSENT_KEY;
            scroll.reset(null);
        }
    }
}
