/*
 * Forwards continuation and segment-waiter calls to a wrapped CancellableOperation. The two resume
 * paths that succeed also clear the field that ControllerHelper.updater manages on the shared
 * segmentRef. Everything else passes straight through, except resumeAtomic, which is not
 * supported.
 */
package app.messaging;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CancellableContinuation;
import dalvik.annotation.optimization.NeverInline;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class DelegatingContinuation implements CancellableContinuation, SegmentWaiter {
    public final CancellableOperation cancellable;
    public final ControllerHelper segmentRef;

    @NeverInline
    public DelegatingContinuation(CancellableOperation cancellable, ControllerHelper segmentRef) {
        this.segmentRef = segmentRef;
        this.cancellable = cancellable;
    }

    @Override
    public boolean cancel(Throwable throwable) {
        return this.cancellable.cancel(throwable);
    }

    @Override
    public void resume(Object value) {
        this.cancellable.resume(value);
    }

    @Override
    public void invokeOnCancellation(Function1 handler) {
        this.cancellable.invokeOnCancellation(handler);
    }

    @Override
    public void resumeInContext(Segment context, int index) {
        this.cancellable.resumeInContext(context, index);
    }

    @Override
    public boolean isActive() {
        return this.cancellable.isActive();
    }

    @Override
    public boolean isCompleted() {
        return this.cancellable.isCompleted();
    }

    /**
     * The handler argument is never used; the callback is a ResumeAction bound to this wrapper and
     * segmentRef.
     */
    @Override
    public void resumeWithHandler(Object result, Function3 handler) {
        // The reference is cleared before the operation resumes, so it is already empty when the
        // callback can run.
        ControllerHelper.updater.set(this.segmentRef, null);
        this.cancellable.resumeWithCallback(new ResumeAction(this, this.segmentRef, 2), result);
    }

    @Override
    public void resumeWithCallback(Function1 callback, Object value) {
        this.cancellable.resumeWithCallback(callback, value);
    }

    @Override
    public void resumeAtomic(Object token, DispatchTarget target) {
        // This call always throws, so callers must not use this path on this wrapper.
        throw ExceptionFactory.createAndThrow();
    }

    /**
     * The onCancellation argument is ignored here; a CancelHandler tied to this wrapper and
     * segmentRef is passed instead.
     */
    @Override
    public Object tryResume(Object value, Function3 onCancellation) {
        CancellableOperation cancellableOperation = this.cancellable;
        Object resolve = CancellableOperation.resolve(value, new CancelHandler(this, this.segmentRef), cancellableOperation);
        // A null result means the operation was not resumed, so the segment reference is kept in
        // that case.
        if (resolve != null) {
            ControllerHelper.updater.set(this.segmentRef, null);
        }
        return resolve;
    }

    @Override
    public CoroutineContext getContext() {
        return this.cancellable.context;
    }

    @Override
    public void resumeWith(Object result) {
        this.cancellable.resumeWith(result);
    }
}
