/*
 * Resumes HomebaseRepositoryImpl.syncEntries with this continuation after saving the resumed value
 * and setting the top bit of label. The I$0, L$ and Z$ fields are untouched here and remain
 * reachable by syncEntries through the continuation.
 */
package app.messaging;

import com.facebook.messaging.homebase.repository.HomebaseRepositoryImpl;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RepositorySyncContinuation extends ContinuationImpl {
    public int I$0;
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public Object L$3;
    public boolean Z$0;
    public boolean Z$1;
    public int label;
    public Object result;
    public final HomebaseRepositoryImpl this$0;

    public RepositorySyncContinuation(HomebaseRepositoryImpl homebaseRepositoryImpl, Continuation continuation) {
        super(continuation);
        this.this$0 = homebaseRepositoryImpl;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        // Both trailing booleans are passed as false on every resume.
        Object value = HomebaseRepositoryImpl.syncEntries(this.this$0, null, this, false, false);
        // The suspended marker goes back unchanged; a finished value is wrapped.
        if (value == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return value;
        }
        return ResultWrapper.wrap(value);
    }
}
