/*
 * Runnable that finishes a settle animation early: it ends the pending animator, then applies the
 * stored PendingSettle target and flag directly unless the session is disposed.
 */
package app.messaging;

import android.animation.Animator;

public final class FinishPendingSettleTask implements Runnable {
    public static final String __redex_internal_original_name = "MsgrQuicksnapSwipeFilterController$finishPendingSettle$1";
    public final SwipeSession session;

    public FinishPendingSettleTask(SwipeSession swipeSession) {
        this.session = swipeSession;
    }

    @Override // java.lang.Runnable
    public final void run() {
        SwipeSession swipeSession = this.session;
        Animator animator = swipeSession.pendingSettleAnimator;
        if (animator != null) {
            // Nulled before end(), which calls end listeners synchronously, so those listeners
            // already see no pending animator.
            swipeSession.pendingSettleAnimator = null;
            if (animator.isStarted()) {
                animator.end();
            }
            // Nothing is applied without a pending animator, and pendingSettle is cleared before
            // applySettle, so one stored settle is applied at most once.
            PendingSettle pendingSettle = swipeSession.pendingSettle;
            if (pendingSettle != null) {
                swipeSession.pendingSettle = null;
                if (!swipeSession.disposed) {
                    SwipeSession.applySettle(swipeSession, pendingSettle.target, pendingSettle.flag);
                }
            }
        }
    }
}
