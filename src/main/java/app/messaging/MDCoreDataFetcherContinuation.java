/*
 * Continuation that carries state for MDCoreDataFetcher.fetchThreadData across a suspension. The
 * I$, J$, L$ and Z$ fields hold saved ints, a long, objects and booleans, label holds the resume
 * state, and result holds the value the continuation was resumed with.
 */
package app.messaging;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import com.meta.mdcore.orchestrator.MDCoreDataFetcher;

public final class MDCoreDataFetcherContinuation extends ContinuationImpl {
    public int I$0;
    public int I$1;
    public long J$0;
    public Object L$0;
    public Object L$1;
    public boolean Z$0;
    public boolean Z$1;
    public boolean Z$2;
    public int label;
    public Object result;
    public final MDCoreDataFetcher this$0;

    public MDCoreDataFetcherContinuation(MDCoreDataFetcher mDCoreDataFetcher, Continuation continuation) {
        super(continuation);
        this.this$0 = mDCoreDataFetcher;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label before this continuation is passed back into fetchThreadData
        // along with the stored result.
        this.label |= Integer.MIN_VALUE;
        return MDCoreDataFetcher.fetchThreadData(this.this$0, null, this, 0L, false, false, false);
    }
}
