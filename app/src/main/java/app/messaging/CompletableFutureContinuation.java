/*
 * Continuation frame for a suspended awaitNonNull call, keeping the spilled local in L$0, the
 * state label and the resumed result.
 */
package app.messaging;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import com.facebook.common.concurrent.kotlin.CompletableFutureExtensionsKt;

public final class CompletableFutureContinuation extends ContinuationImpl {
    public Object L$0;
    public int label;
    public Object result;

    public CompletableFutureContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this frame as resuming, so the re-entered
        // awaitNonNull reuses it and reads result.
        this.label |= Integer.MIN_VALUE;
        return CompletableFutureExtensionsKt.awaitNonNull(null, this);
    }
}
