/*
 * Holds the state needed to resume a suspended ConnectionEventCollector.emit call: the collector,
 * a kind tag, and the completion handed to the superclass.
 */
package app.messaging;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

/**
 * Continuation that resumes {@link ConnectionEventCollector#emit}.
 */
public final class EmitContinuation4 extends ContinuationImpl {

    /** Resume label; the sign bit marks a re-entry. */
    public int label;

    /** Resolved result once the suspension completes. */
    public Object result;

    /** Variant tag shared by merged continuation classes. */
    public final int kind;

    /** Host emitter. */
    public final Object emitter;

    public EmitContinuation4(ConnectionEventCollector host, Continuation completion, int what) {
        super(completion);
        kind = what;
        emitter = host;
    }

    @Override
    public final Object invokeSuspend(Object stashed) {
        this.result = stashed;
        // The low bits of the label survive the sign bit being set; for example, label 1 becomes
        // -2147483647. Emit receives null as its first argument and this continuation, which
        // carries result and label.
        label |= Integer.MIN_VALUE;
        return ((ConnectionEventCollector) emitter).emit(null, this);
    }
}
