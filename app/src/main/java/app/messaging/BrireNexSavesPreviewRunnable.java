/*
 * Deferred notifyChanged on a StateHolder; each run triggers one notification, so posting it twice
 * notifies twice.
 */
package app.messaging;

public final class BrireNexSavesPreviewRunnable implements Runnable {
    public static final String __redex_internal_original_name = "BrireNexSavesPreviewContentComponent$render$1$1";
    public final StateHolder holder;

    public BrireNexSavesPreviewRunnable(StateHolder holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        this.holder.notifyChanged();
    }
}
