/*
 * Resume state for a suspended FlowCollector.emit call. On resume it stores the result, sets the
 * resume flag in label, and calls emit again on the same collector with itself as the
 * continuation.
 */
package app.messaging;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class FlowEmitContinuation2 extends ContinuationImpl {
    public int label;
    public Object unusedSlot;
    public Object result;
    public final int kind;
    public final Object emitter;

    public FlowEmitContinuation2(FlowCollector flowCollector8, Continuation continuation, int n) {
        super(continuation);
        this.kind = n;
        this.emitter = flowCollector8;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return ((FlowCollector)this.emitter).emit(null, this);
    }
}
