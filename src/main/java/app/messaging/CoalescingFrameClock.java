/*
 * Frame clock that schedules no frames itself and instead hands each withFrame request to a
 * ResultCache together with the optional action. Each request pairs the handler with its
 * cancellable continuation. The value that coalesce returns is wrapped as the cancellation
 * listener, so cancelling the caller acts on it. Its context-element methods mirror
 * ChoreographerFrameClock's, under FrameClock.Key.
 */
package app.messaging;

import kotlinx.coroutines.CancellableContinuationImpl;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CoalescingFrameClock implements FrameClock {
    public Function0 action;
    public ResultCache cache;

    public CoalescingFrameClock() {
        // action may stay null; it is passed to coalesce as it is.
        action = null;
        cache = new ResultCache();
    }

    @Override
    public Object withFrame(Function1 handler, SuspendContinuation $completion) {
        CancellableContinuationImpl completion = CoroutineHelpers.newCancellable($completion);
        CacheRequest request = new CacheRequest();
        request.function = handler;
        request.deferred = completion;
        // The listener is created with tag 20 around coalesce's result, before the result is read.
        completion.invokeOnCancellation(ExpirationListener.create(cache.coalesce(request, action), 20));
        return completion.getResult();
    }

    @Override
    public Object fold(Object initial, FoldOperation operation) {
        return operation.invoke(initial, this);
    }

    @Override
    public ContextElement get(ContextKey key) {
        return ContextElementDefaults.get(this, key);
    }

    @Override
    public ContextKey getKey() {
        return FrameClock.Key;
    }

    @Override
    public ExecutionContext minusKey(ContextKey key) {
        return ContextElementDefaults.minusKey(this, key);
    }

    @Override
    public ExecutionContext plus(ExecutionContext context) {
        return ContextElementDefaults.plus(this, context);
    }

    // Leaves action and cache unset.
    public CoalescingFrameClock(int i) {}
}
