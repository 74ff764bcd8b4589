/*
 * Queued work that runs one refit check on the held size-change listener by calling the static
 * notifySizeChanged.
 */
package app.messaging;

public final class ReuseReturnContainerRefitRunnable implements Runnable {
    public static final String __redex_internal_original_name = "ReuseReturnContainerRefit$refitIfResized$1";
    public final SizeChangeLayoutListener refit;

    public ReuseReturnContainerRefitRunnable(SizeChangeLayoutListener cg) {
        this.refit = cg;
    }

    @Override
    public final void run() {
        SizeChangeLayoutListener.notifySizeChanged(this.refit);
    }
}
