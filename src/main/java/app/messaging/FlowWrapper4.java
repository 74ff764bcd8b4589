/*
 * Channel flow that wraps a plain flow: collection forwards to that flow, and create rebuilds the
 * wrapper around the same flow with new overflow, context and capacity.
 */
package app.messaging;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class FlowWrapper4 extends ChannelFlowBase {
    public FlowWrapper4(Integer overflow, ExecutionContext context, LegacyFlow flow, int capacity) {
        super(overflow, context, flow, capacity);
    }

    @Override
    public LegacyFlow unwrapFlow() {
        return this.flow;
    }

    @Override
    public FlowWrapper create(Integer overflow, ExecutionContext context, int capacity) {
        LegacyFlow source = this.flow;
        return new FlowWrapper4(overflow, context, source, capacity);
    }

    @Override
    public Object flowCollect(FlowEmitter2 emitter, Continuation continuation) {
        Object result = this.flow.collect(emitter, continuation);
        // The suspension marker must pass through unchanged so the caller suspends; any completed
        // result is reported as Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
