/*
 * Flow source built from an array of FlowCollector4 values, whose collect hands the array, a
 * FlowArrayFactory and the emitter to SuspendRunner.run.
 */
package app.messaging;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;

import kotlin.Unit;

public final class CombinedFlow3 implements FlowCollector4 {
    public final FlowCollector4[] flows;

    public CombinedFlow3(FlowCollector4[] flowCollector4Arr) {
        this.flows = flowCollector4Arr;
    }

    @Override
    public Object collect(FlowEmitter2 flowEmitter2, Continuation continuation) {
        FlowCollector4[] flowCollector4Arr = this.flows;
        Object run = SuspendRunner.run(continuation, new FlowArrayFactory(flowCollector4Arr), new SuspendCallFunction(0, null), flowEmitter2, flowCollector4Arr);
        // Under the Kotlin suspend convention the suspended marker is returned unchanged so the
        // caller suspends; any other outcome means collection finished, and Unit is returned.
        if (run == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return run;
        }
        return Unit.INSTANCE;
    }
}
