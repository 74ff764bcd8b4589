/*
 * Resumes one of four suspend methods on a HomebaseRepositoryImpl that take only this
 * continuation: checkAvailability for kind 0, fetchState for 1, fetchLatest for 2, and refreshAll
 * for any other kind. Every branch first calls storeResultAndGetRepository, which records the
 * resumed value and marks label before the repository call sees this continuation. A finished
 * result is wrapped with ResultWrapper.wrap; COROUTINE_SUSPENDED falls out of the switch and is
 * returned unchanged.
 */
package app.messaging;

import com.facebook.messaging.homebase.repository.HomebaseRepositoryImpl;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RepositoryDelegateContinuation extends ContinuationImpl {
    public int label;
    public Object slot0;
    public Object result;
    // Selects which suspend call this continuation belongs to.
    public final int kind;
    public final Object receiver;

    public RepositoryDelegateContinuation(HomebaseRepositoryImpl repository, Continuation continuation, int kind) {
        super(continuation);
        this.kind = kind;
        this.receiver = repository;
    }

    /**
     * Stores obj in result, sets the sign bit of label, then returns the receiver cast to the
     * repository type, so the store is done before the call that receives the continuation.
     */
    public static HomebaseRepositoryImpl storeResultAndGetRepository(Object obj, RepositoryDelegateContinuation continuation) {
        continuation.result = obj;
        continuation.label |= 0x80000000;
        return (HomebaseRepositoryImpl) continuation.receiver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object value;
        switch (this.kind) {
            case 0:
                value = storeResultAndGetRepository(obj, this).checkAvailability(this);
                if (value != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return ResultWrapper.wrap(value);
                }
                break;
            case 1:
                value = storeResultAndGetRepository(obj, this).fetchState(this);
                if (value != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return ResultWrapper.wrap(value);
                }
                break;
            case 2:
                value = storeResultAndGetRepository(obj, this).fetchLatest(this);
                if (value != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return ResultWrapper.wrap(value);
                }
                break;
            // Covers kind 3 and any value outside 0 to 2, e.g. kind 7 also calls refreshAll.
            default:
                value = storeResultAndGetRepository(obj, this).refreshAll(this);
                if (value != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return ResultWrapper.wrap(value);
                }
                break;
        }
        return value;
    }
}
