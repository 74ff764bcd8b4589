/*
 * Calls dispatch on the held StateHolder whenever it runs; the holder alone decides what state
 * changes.
 */
package app.messaging;

public final class MarketingStatusEndRefreshRunnable implements Runnable {
    public static final String __redex_internal_original_name = "MarketingMessagesStatusManagerBottomSheetComponent$render$2$endRefresh$1";
    public final StateHolder holder;

    public MarketingStatusEndRefreshRunnable(StateHolder holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        this.holder.dispatch();
    }
}
