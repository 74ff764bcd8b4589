/*
 * Wraps a MutationGate as a zero-argument Kotlin function that marks the gate as dispatched. The
 * gate's callback runs with the gate's stored argument only when the gate is already ready and has
 * not yet fired.
 */
package app.messaging;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

// Function reference to MutationGate.onMutationDispatched
public final class MutationDispatchAction extends FunctionReferenceImpl implements Function0 {
    public final int kind;

    public MutationDispatchAction(Object controller, int kind) {
        super(0, controller, MutationGate.class, "onMutationDispatched", "onMutationDispatched()V", 0);
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        var gate = (MutationGate) this.receiver;
        // The flag checks and updates happen under the gate's lock, so concurrent calls fire the
        // callback at most once. A call made before ready is set only records dispatched = true.
        synchronized (gate) {
            gate.dispatched = true;
            if (gate.ready && !gate.fired) {
                gate.fired = true;
                gate.callback.invoke(gate.argument);
            }
        }
        return Unit.INSTANCE;
    }
}
