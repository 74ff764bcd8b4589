/*
 * Resumes the coroutine held in continuation with Unit when a query completes. Nothing is resumed
 * when the reference yields null.
 */
package app.messaging;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ResumeCallback2 implements QueryListener {
    public AtomicReference continuation;

    @Override // X.QueryListener
    public void onComplete(Query query) {
        Continuation resumable = (Continuation) ResultWrapper.takeAndClear(this.continuation);
        if (resumable != null) {
            resumable.resumeWith(Unit.INSTANCE);
        }
    }
}
