/*
 * Cancels the wrapped job with no cause each time cancel is called.
 */
package app.messaging;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.Job;

public final class CancelableHandle implements Cancelable2 {
    public final Job cancelTarget;

    public CancelableHandle(Job target) {
        this.cancelTarget = target;
    }

    @Override
    public final void cancel() {
        cancelTarget.cancel((CancellationException) null);
    }
}
