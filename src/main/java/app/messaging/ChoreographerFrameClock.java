/*
 * Suspends a caller until the next Choreographer frame by wrapping the function in a
 * FrameCallbackTask that holds a cancellable continuation. If a FrameDispatcher is set on the
 * field or found in the caller's context and uses the same choreographer, the task joins that
 * dispatcher's pending list, so one posted callback serves many waiters. Otherwise the task is
 * posted as its own frame callback. The remaining methods make the clock a context element under
 * FrameClock.Key.
 */
package app.messaging;

import kotlinx.coroutines.CancellableContinuationImpl;
import android.view.Choreographer;

import kotlin.jvm.functions.Function1;

public final class ChoreographerFrameClock implements FrameClock {
    public Choreographer choreographer;
    public FrameDispatcher dispatcher;

    @Override
    public Object withFrame(Function1 function, SuspendContinuation $completion) {
        FrameDispatcher frameDispatcher = this.dispatcher;
        if (frameDispatcher == null) {
            // This lookup runs only when the field is null; a context element of another type
            // leaves the dispatcher null and forces the direct path.
            ContextElement element = $completion.getContext().get(FrameDispatcherKey.KEY);
            if (element instanceof FrameDispatcher) {
                frameDispatcher = (FrameDispatcher) element;
            } else {
                frameDispatcher = null;
            }
        }
        // The continuation is made cancellable before the task and the cancellation handler are
        // attached to it.
        CancellableContinuationImpl completion = new CancellableContinuationImpl(1, ContinuationUtils.intercepted($completion));
        completion.initCancellability();
        FrameCallbackTask task = new FrameCallbackTask(0, this, function, completion);
        CancellationHandler cancelHandler;
        Choreographer choreographer;
        // Share the dispatcher's frame callback when it runs on the same choreographer.
        if (frameDispatcher != null && (choreographer = frameDispatcher.choreographer) == this.choreographer) {
            // The lock guards the pending list and the frameScheduled flag together, so only the
            // first waiter posts the shared callback and later ones just append.
            synchronized (frameDispatcher.lock) {
                frameDispatcher.pendingCallbacks.add(task);
                if (!frameDispatcher.frameScheduled) {
                    frameDispatcher.frameScheduled = true;
                    choreographer.postFrameCallback(frameDispatcher.frameCallback);
                }
            }
            // The handler is built with the dispatcher and tag 5 for the shared list, and with
            // this clock and tag 6 for a directly posted task.
            cancelHandler = CancellationHandler.create(frameDispatcher, task, 5);
        } else {
            this.choreographer.postFrameCallback(task);
            cancelHandler = CancellationHandler.create(this, task, 6);
        }
        completion.invokeOnCancellation(cancelHandler);
        // Returns whatever the continuation reports as its current result.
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
}
