/*
 * Flow wrapper whose kind picks the adapter placed between upstream and the downstream emitter:
 * kinds 0, 2 and 3 wrap the emitter in a VoiceEventHandler with modes 1, 4 and 19, and kind 1 in a
 * CollectorHolder with mode 6. Each branch returns COROUTINE_SUSPENDED unchanged and Unit
 * otherwise.
 */
package app.messaging;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class FlowCollectorMapperA implements FlowCollector4 {

    /**
     * Only values 0 to 3 start a collection.
     */
    public final int kind;

    public final Object upstream;

    public FlowCollectorMapperA(FlowCollector4 upstream, int kind) {
        this.kind = kind;
        this.upstream = upstream;
    }

    @Override
    public Object collect(FlowEmitter2 emitter, Continuation continuation) {
        switch (this.kind) {
            case 0: {
                Object result = ((FlowCollector4) this.upstream).collect(new VoiceEventHandler(emitter, 1), continuation);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = Unit.INSTANCE;
                }

                return result;
            }
            case 1: {
                Object result = ((FlowCollector4) this.upstream).collect(new CollectorHolder(emitter, 6), continuation);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = Unit.INSTANCE;
                }

                return result;
            }
            case 2: {
                Object result = ((FlowCollector4) this.upstream).collect(new VoiceEventHandler(emitter, 4), continuation);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = Unit.INSTANCE;
                }

                return result;
            }
            case 3: {
                Object result = ((FlowCollector4) this.upstream).collect(new VoiceEventHandler(emitter, 19), continuation);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = Unit.INSTANCE;
                }

                return result;
            }
            // Any other kind returns null rather than Unit, and upstream is not collected at all.
            default:
                return null;
        }
    }
}
