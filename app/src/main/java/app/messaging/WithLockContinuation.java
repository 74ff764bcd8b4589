/*
 * Resume state for a suspended JobQueue.withLock call: the function to run, the mutex held and
 * the step reached. On resume it stores the result, sets the resume flag in label, and calls
 * withLock again on the same queue with itself as the continuation.
 */
package app.messaging;

import com.facebook.wearable.common.util.queue.JobQueue;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WithLockContinuation extends ContinuationImpl {
    public int label;
    public int index;
    public Object result;
    public Object function;
    public Object job;
    public final int tag;
    public final Object owner;

    public WithLockContinuation(JobQueue jobQueue, Continuation continuation, int tag) {
        super(continuation);
        this.owner = jobQueue;
        this.tag = tag;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return ((JobQueue) this.owner).withLock(null, this);
    }
}
