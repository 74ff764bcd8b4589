/*
 * Completion callback for a query awaited in a coroutine: success or failure resumes the
 * continuation, then takes the cancellable handle from the shared reference and cancels it.
 */
package app.messaging;

import kotlinx.coroutines.CancellableContinuation;
import java.util.concurrent.atomic.AtomicReference;
import androidx.activity.Cancellable;

public final class QueryCompletionCallback extends ResultCallback {
    public final CancellableContinuation continuation;
    public final AtomicReference cancellableRef;

    public QueryCompletionCallback(AtomicReference atomicReference, CancellableContinuation continuation) {
        this.continuation = continuation;
        this.cancellableRef = atomicReference;
        super();
    }

    @Override
    public void onFailure(Throwable th) {
        this.continuation.resumeWith(new ResultFailure(th));
        // getAndSet(null) hands the handle to one party only; any other user of the same reference
        // that also uses getAndSet(null) then sees null.
        Cancellable cancellable = (Cancellable) this.cancellableRef.getAndSet(null);
        if (cancellable != null) {
            cancellable.cancel();
        }
    }

    @Override
    public void onSuccess(GraphQlResult graphQlResult) {
        this.continuation.resumeWith(new ResultValue(graphQlResult));
        Cancellable cancellable = (Cancellable) this.cancellableRef.getAndSet(null);
        if (cancellable != null) {
            cancellable.cancel();
        }
    }
}
