/*
 * Calls notifyChanged on the held StateHolder each time it runs, with no condition and no state of
 * its own.
 */
package app.messaging;

public final class MarketplaceNuxPillRunnable implements Runnable {
    public static final String __redex_internal_original_name = "MarketplaceAutoReplyNuxPillWrapperComponent$render$1$runnable$1";
    public final StateHolder holder;

    public MarketplaceNuxPillRunnable(StateHolder holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        this.holder.notifyChanged();
    }
}
