/*
 * Calls dispatch on the held state holder whenever it runs; the holder alone decides what state
 * changes.
 */
package app.messaging;

public final class MarketingStatusEndRefreshRunnable implements Runnable {
    public static final String __redex_internal_original_name = "MarketingMessagesStatusManagerBottomSheetComponent$render$2$endRefresh$1";
    public final MutableStateHolder2 holder;

    public MarketingStatusEndRefreshRunnable(MutableStateHolder2 holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        this.holder.dispatch();
    }
}
