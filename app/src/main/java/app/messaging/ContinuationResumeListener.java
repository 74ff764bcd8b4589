/*
 * Holds a coroutine until the sheet reports updateCount with false, then resumes it with Unit; the
 * other callbacks are ignored.
 */
package app.messaging;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class ContinuationResumeListener implements SheetStateListener {
    public final Continuation continuation;

    public ContinuationResumeListener(Continuation coroutineContinuation) {
        this.continuation = coroutineContinuation;
    }

    @Override
    public void setCount(int i) {
    }

    @Override
    public void updateCount(boolean z, int i) {
        if (!z) {
            // Unregistering before resuming keeps later reports from reaching a continuation that
            // has already resumed.
            VisibilityRegistry.unregister(this);
            this.continuation.resumeWith(Unit.INSTANCE);
        }
    }

    @Override
    public void setVisible(boolean z) {
    }
}
