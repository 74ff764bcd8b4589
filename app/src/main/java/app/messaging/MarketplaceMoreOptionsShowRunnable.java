/*
 * Calls showBottomSheet on the held more-options handler when run, so the sheet is shown when the
 * Runnable executes rather than when it is created.
 */
package app.messaging;

public final class MarketplaceMoreOptionsShowRunnable implements Runnable {
    public static final String __redex_internal_original_name = "MarketplaceMoreOptionsCtaHandler$maybeCreateAndShowBottomSheet$1$1$1";
    public final MarketplaceMoreOptionsCtaHandler handler;

    public MarketplaceMoreOptionsShowRunnable(MarketplaceMoreOptionsCtaHandler marketplaceMoreOptionsCtaHandler) {
        this.handler = marketplaceMoreOptionsCtaHandler;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.handler.showBottomSheet();
    }
}
