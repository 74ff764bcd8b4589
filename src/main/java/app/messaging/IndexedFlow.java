/*
 * A Flow that forwards an upstream flow into a KeyedEmitter, which holds the stored key and the
 * downstream collector. The kind picks the emitter's mode, and a suspension of the upstream is
 * passed back to the caller unchanged.
 */
package app.messaging;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class IndexedFlow implements Flow {
    public final int kind;
    public final Object upstream;
    public final String key;

    public IndexedFlow(String str, Flow flow, int i) {
        this.kind = i;
        this.upstream = flow;
        this.key = str;
    }

    @Override
    public Object collect(FlowCollector flowEmitter2, Continuation continuation) {
        KeyedEmitter keyedEmitter;
        // Kinds 0 to 3 pass through as modes 0 to 3, and every other kind becomes mode 4. Example:
        // kind 7 or kind -1 gives mode 4.
        switch (this.kind) {
            case 0:
                keyedEmitter = new KeyedEmitter(this.key, flowEmitter2, 0);
                break;
            case 1:
                keyedEmitter = new KeyedEmitter(this.key, flowEmitter2, 1);
                break;
            case 2:
                keyedEmitter = new KeyedEmitter(this.key, flowEmitter2, 2);
                break;
            case 3:
                keyedEmitter = new KeyedEmitter(this.key, flowEmitter2, 3);
                break;
            default:
                keyedEmitter = new KeyedEmitter(this.key, flowEmitter2, 4);
                break;
        }
        // upstream is typed Object but always comes from the Flow constructor argument, so this
        // cast succeeds.
        Object collect = ((Flow) this.upstream).collect(keyedEmitter, continuation);
        if (collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return collect;
        }
        return Unit.INSTANCE;
    }
}
