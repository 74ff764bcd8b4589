/*
 * Sets the owner's state to true when run, so whoever posts it decides when that value flips.
 */
package app.messaging;

public final class DelayedVisibilityRunnable implements Runnable {
    public static final String __redex_internal_original_name = "DelayedVisibilityComponent$render$1$runnable$1";
    public final MutableStateHolder2 owner;

    public DelayedVisibilityRunnable(MutableStateHolder2 mutableStateHolder2) {
        this.owner = mutableStateHolder2;
    }

    @Override
    public final void run() {
        this.owner.setValue(true);
    }
}
