/*
 * Holds the resume state for a suspended call on one of four receiver types. When resumed, it
 * stores the result and re-enters that receiver's method, passing itself as the continuation; kind
 * chooses the type and method.
 */
package app.messaging;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class EmitContinuation3 extends ContinuationImpl {
    public int label;
    public Object unusedSlot;
    public Object result;
    public final int kind;
    public final Object receiver;

    public EmitContinuation3(Object object, Continuation continuation, int n) {
        super(continuation);
        this.kind = n;
        this.receiver = object;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        int n = this.kind;
        this.result = object;
        // The sign bit marks the call as a resume, not a first call. This is the flag Kotlin state
        // machines read from their continuation.
        this.label |= Integer.MIN_VALUE;
        object = this.receiver;
        // Case 2 has no body and drops out of the switch to the FlowCollector call. Only kinds
        // other than 0 to 2 reach ValueEmitter.
        switch (n) {
            default: {
                return ((ValueEmitter)object).emit(null, this);
            }
            case 0: {
                return ((BlockRunner)object).run(null, this);
            }
            case 1: {
                return ((FlowCollector7)object).emit(null, this);
            }
            case 2: 
        }
        return ((FlowCollector)object).emit(null, this);
    }
}
