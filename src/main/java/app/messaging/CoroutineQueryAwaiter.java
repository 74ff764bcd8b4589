/*
 * Turns a callback-based query submission into a suspending call. Callbacks resume a cancellable
 * continuation, and the returned cancellable handle sits in an AtomicReference that the completion
 * and cancellation paths share.
 */
package app.messaging;

import kotlin.coroutines.Continuation;
import dalvik.annotation.optimization.NeverInline;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;
import androidx.activity.Cancellable;

public abstract class CoroutineQueryAwaiter {
    @NeverInline
    public static final Object awaitQueryResultDefault(TaskExecutor2 taskRunner, MetadataRequest request, Continuation continuation) {
        return awaitQueryResult(taskRunner, request, DirectExecutor.INSTANCE, continuation);
    }

    public static final Object awaitQueryResult(TaskExecutor2 taskRunner, MetadataRequest request, Executor executor, Continuation continuation) {
        String originalName = CancellableCall.__redex_internal_original_name;
        Continuation intercepted = ContinuationFactory.intercepted(continuation);
        CancellableCall call = new CancellableCall(1, intercepted);
        call.initCancellability();
        AtomicReference atomicReference = new AtomicReference<>(null);
        QueryCompletionCallback queryCompletionCallback = new QueryCompletionCallback(atomicReference, call);
        ErrorConsumerAdapter errorConsumer = new ErrorConsumerAdapter(queryCompletionCallback, 7);
        // Both adapters wrap one callback object; whichever path first takes the handle with
        // getAndSet(null) is the only one to cancel it.
        atomicReference.set(taskRunner.submitRequest(new ResultConsumerAdapter(queryCompletionCallback, 6), errorConsumer, request, executor));
        // The call may have been cancelled while the request was being submitted.
        if (call.isCancelled()) {
            Cancellable cancellable = (Cancellable) atomicReference.getAndSet(null);
            if (cancellable != null) {
                cancellable.cancel();
            }
        }
        call.invokeOnCancellation(new CancelReferenceHandler(atomicReference, 3));
        // Returns the suspension marker while the query is pending, or the value if it has already
        // resumed.
        return call.getResult();
    }
}
