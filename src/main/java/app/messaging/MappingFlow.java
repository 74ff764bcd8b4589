/*
 * Wraps an upstream flow so that its values pass through a transforming collector. collect wraps
 * the given emitter by stateIndex: 0, 1, 2 and 3 map to MappingCollector2 branches 0, 1, 4 and 6,
 * and any other index uses a SwitchingFlowCollector with mode 4. It then collects the upstream
 * into that wrapper. The first constructor argument becomes the wrapper's source.
 */
package app.messaging;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;

public final class MappingFlow implements FlowCollector4 {
    public final int stateIndex;
    public final Object upstream;
    public final Object transform;

    public MappingFlow(Object o, Object flowCollector4, int i) {
        this.stateIndex = i;
        this.upstream = flowCollector4;
        this.transform = o;
    }

    @Override // app.messaging.FlowCollector4
    public Object collect(FlowEmitter2 flowEmitter, Continuation continuation) {
        Object transformed;
        int i = this.stateIndex;
        FlowEmitter2 emitter;

        switch (i) {
            case 0: {
                emitter = new MappingCollector2(this.transform, flowEmitter, 0);
                break;
            }
            case 1: {
                emitter = new MappingCollector2(this.transform, flowEmitter, 1);
                break;
            }
            case 2: {
                emitter = new MappingCollector2(this.transform, flowEmitter, 4);
                break;
            }
            case 3: {
                emitter = new MappingCollector2(this.transform, flowEmitter, 6);
                break;
            }
            default: {
                emitter = new SwitchingFlowCollector(flowEmitter, this.transform, 4);
                break;
            }
        }

        transformed = ((FlowCollector4) this.upstream).collect(emitter, continuation);
        // The suspension marker from the upstream is passed back so the caller suspends; any other
        // result becomes Unit.
        return transformed != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : transformed;
    }
}
