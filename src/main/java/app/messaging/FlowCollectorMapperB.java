/*
 * Flow wrapper that collects upstream through an adapter holding value and the downstream emitter.
 * Kind 0 uses a MappingCollector in mode 5; kinds 1 to 11 use a StateMachineEmitter in modes 3, 5,
 * 9, 10, 13, 16 and 21 to 25, and any other kind uses mode 29. The result is COROUTINE_SUSPENDED
 * or Unit.
 */
package app.messaging;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class FlowCollectorMapperB implements FlowCollector4 {

    public final int kind;

    public final Object upstream;

    public final Object value;

    /**
     * Arguments come as value, upstream, kind, while fields are declared kind first.
     */
    public FlowCollectorMapperB(Object value, Object upstream, int kind) {
        this.kind = kind;
        this.upstream = upstream;
        this.value = value;
    }

    @Override
    public Object collect(FlowEmitter2 emitter, Continuation continuation) {
        int kind = this.kind;
        FlowCollector4 collector = (FlowCollector4) this.upstream;
        Object value = this.value;
        int mode;
        switch (kind) {
            case 0: {
                // Kind 0 returns here and never reaches the shared StateMachineEmitter path below.
                Object result = collector.collect(new MappingCollector(emitter, value, 5), continuation);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = Unit.INSTANCE;
                }

                return result;
            }
            // Example: kind 4 selects mode 10; kind 12 or a negative kind falls to the default
            // mode 29.
            case 1:
                mode = 3;
                break;
            case 2:
                mode = 5;
                break;
            case 3:
                mode = 9;
                break;
            case 4:
                mode = 10;
                break;
            case 5:
                mode = 13;
                break;
            case 6:
                mode = 16;
                break;
            case 7:
                mode = 21;
                break;
            case 8:
                mode = 22;
                break;
            case 9:
                mode = 23;
                break;
            case 10:
                mode = 24;
                break;
            case 11:
                mode = 25;
                break;
            default:
                mode = 29;
                break;
        }

        Object result = collector.collect(new StateMachineEmitter(value, emitter, mode), continuation);
        // A suspension is passed up unchanged so collection can resume; any other result becomes
        // Unit.
        if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
            result = Unit.INSTANCE;
        }

        return result;
    }
}
