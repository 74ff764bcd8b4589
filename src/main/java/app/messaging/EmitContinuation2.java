package app.messaging;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.meta.hatch.network.HatchBoundedHostRequestKt;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Coroutine frame for four re-entry kinds. Kinds 2 and 3 overwrite sink with the resumed value
 * instead of setting result. Only the other kinds treat sink as a FlowCollector.
 */
public final class EmitContinuation2 extends ContinuationImpl {
    /** Holds the sink for emit calls; for the other kinds it receives the resumed result. */
    public Object sink;
    public Object local0;
    public Object local1;
    public Object local2;
    public Object local3;
    public Object local4;
    public Object local5;
    public Object local6;
    public Object result;
    public int localInt;
    public int label;
    public final int kind;

    @Override
    public final Object invokeSuspend(Object object) {
        switch (this.kind) {
            default: {
                this.result = object;
                this.label |= Integer.MIN_VALUE;
                return ((FlowCollector)this.sink).emit(null, this);
            }
            case 3: {
                this.sink = object;
                this.label |= Integer.MIN_VALUE;
                return SuspendCalls.call(null, null, this, null, null);
            }
            // Kind 2 falls out of the switch to the bounded host request below.
            case 2: 
        }
        this.sink = object;
        this.label |= Integer.MIN_VALUE;
        return HatchBoundedHostRequestKt.sendBoundedHostRequest(null, null, null, this);
    }

    public EmitContinuation2(FlowCollector object, Continuation continuation, int n) {
        this(n, continuation);
        this.sink = object;
    }

    /**
     * Leaves sink null. Kinds 2 and 3 fill it on the first resume, but the emit branch would cast
     * and call on null.
     */
    public EmitContinuation2(int n, Continuation continuation) {
        super(continuation);
        this.kind = n;
    }
}
