/*
 * Flow wrapper that collects a flow through a FlowMapperThree. Kinds 0 and 1 collect the flow in
 * second with modes 1 and 2, passing the downstream emitter, first and upstream; any other kind
 * collects the flow in first with mode 3, passing second, the emitter and upstream. Suspension is
 * returned as is, anything else as Unit.
 */
package app.messaging;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class FlowCollectorMapperD implements FlowCollector4 {

    public final int kind;

    public final Object upstream;

    public final Object first;

    public final Object second;

    /**
     * Despite its name, the upstream field is never the collected flow: second is collected for
     * kinds 0 and 1, first for any other kind.
     */
    public FlowCollectorMapperD(int kind, Object first, Object upstream, Object second) {
        this.kind = kind;
        this.upstream = upstream;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object collect(FlowEmitter2 flowEmitter, Continuation continuation) {
        FlowCollector4 flowCollector4;
        FlowMapperThree flowMapperThree;
        Object obj;
        Object obj2;
        Object obj3;
        int mode;
        switch (this.kind) {
            case 0:
                flowCollector4 = (FlowCollector4) this.second;
                obj2 = this.first;
                obj3 = this.upstream;
                mode = 1;
                break;
            case 1:
                flowCollector4 = (FlowCollector4) this.second;
                obj2 = this.first;
                obj3 = this.upstream;
                mode = 2;
                break;
            default:
                flowCollector4 = (FlowCollector4) this.first;
                // Mode 3 passes second before the emitter, unlike the shared construction below
                // where the emitter comes first.
                flowMapperThree = new FlowMapperThree(3, this.second, flowEmitter, this.upstream);
                obj = flowCollector4.collect(flowMapperThree, continuation);
                return obj != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : obj;
        }
        flowMapperThree = new FlowMapperThree(mode, flowEmitter, obj2, obj3);
        obj = flowCollector4.collect(flowMapperThree, continuation);
        return obj != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : obj;
    }
}
