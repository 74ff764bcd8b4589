/*
 * Calls notifyChanged on the held StateHolder each time it runs, with no condition or state of its
 * own.
 */
package app.messaging;

public final class ReplyCellRunnable implements Runnable {
    public static final String __redex_internal_original_name = "ReplyCellComponent$render$1$runnable$1";
    public final StateHolder holder;

    public ReplyCellRunnable(StateHolder holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        this.holder.notifyChanged();
    }
}
