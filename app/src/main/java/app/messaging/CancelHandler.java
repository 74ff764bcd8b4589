/*
 * Cancellation hook that picks its action from caseIndex: a nonzero index casts target to
 * ResultMapper5 and cancels its future with interruption allowed, and zero casts target to
 * ObservableHolder and removes every observer from its observable.
 */
package app.messaging;

public final class CancelHandler implements CancelListener7 {
    public final int caseIndex;
    public final Object target;

    public CancelHandler(Object target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final void onCancel() {
        int i = this.caseIndex;
        if (i != 0) {
            ((ResultMapper5) this.target).future.cancel(true);
            return;
        }
        ((ObservableHolder) this.target).observable.deleteObservers();
    }
}
