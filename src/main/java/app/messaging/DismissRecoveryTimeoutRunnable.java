/*
 * Timeout that drops the pending dismiss on the LayoutChangeTarget. It returns the state to IDLE
 * and then resets, notifies and schedules an update, in that order.
 */
package app.messaging;

public final class DismissRecoveryTimeoutRunnable implements Runnable {
    public static final String __redex_internal_original_name = "CornerPeekPositionController$scheduleDismissRecoveryTimeout$timeoutRunnable$1";
    public final LayoutChangeTarget controller;

    public DismissRecoveryTimeoutRunnable(LayoutChangeTarget target) {
        this.controller = target;
    }

    @Override
    public final void run() {
        LayoutChangeTarget target = this.controller;
        target.pendingDismiss = null;
        target.state = IntConstants.IDLE;
        LayoutChangeTarget.resetState(target);
        LayoutChangeTarget.notifyChanged(target);
        LayoutChangeTarget.scheduleUpdate(target);
    }
}
