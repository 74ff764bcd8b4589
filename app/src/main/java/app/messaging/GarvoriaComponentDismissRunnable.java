/*
 * Dismisses the bottom sheet dialog shown by the processor and clears the promotion controller's
 * callback.
 */
package app.messaging;

import android.app.Dialog;

public final class GarvoriaComponentDismissRunnable implements Runnable {
    public static final String __redex_internal_original_name = "QPBottomSheetSdkProcessor$showBottomSheet$garvoriaComponent$1";
    public final QPBottomSheetSdkProcessor processor;
    public final PromotionController promotionController;

    public GarvoriaComponentDismissRunnable(QPBottomSheetSdkProcessor qPBottomSheetSdkProcessor, PromotionController promotionController) {
        this.processor = qPBottomSheetSdkProcessor;
        this.promotionController = promotionController;
    }

    @Override // java.lang.Runnable
    public final void run() {
        MarketplaceMoreOptionsCtaHandler marketplaceMoreOptionsCtaHandler = this.processor.dialogHolder;
        if (marketplaceMoreOptionsCtaHandler != null) {
            // A holder without a dialog is tolerated: the dismiss is skipped but the callback is
            // still cleared.
            Dialog dialog = marketplaceMoreOptionsCtaHandler.dialog;
            if (dialog != null) {
                dialog.dismiss();
            }
            // The callback is set to null on every path where the holder exists, after any
            // dismiss.
            this.promotionController.setCallback(null);
            return;
        }
        // Running without a dialog holder is an illegal state and always throws.
        throw CollectionFactory.throwNullIllegalState();
    }
}
