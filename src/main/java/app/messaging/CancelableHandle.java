/*
 * Cancels the wrapped job handle by calling cancelWith with null each time cancel is called.
 */
package app.messaging;

import kotlinx.coroutines.Job;

public final class CancelableHandle implements Cancelable2 {
    public final Job cancelTarget;

    public CancelableHandle(Job target) {
        this.cancelTarget = target;
    }

    @Override
    public final void cancel() {
        cancelTarget.cancelWith(null);
    }
}
