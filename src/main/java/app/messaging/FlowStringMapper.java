/*
 * Flow wrapper that collects upstream through an ImagineCanvasCollector holding both strings and
 * the downstream emitter. Kind 0 selects mode 3, any other kind mode 4.
 */
package app.messaging;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class FlowStringMapper implements FlowCollector4 {

    public final int kind;

    public final Object upstream;

    public final String first;

    public final String second;

    public FlowStringMapper(String first, String second, FlowCollector4 upstream, int kind) {
        this.kind = kind;
        this.upstream = upstream;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object collect(FlowEmitter2 emitter, Continuation continuation) {
        FlowCollector4 collector = (FlowCollector4) this.upstream;
        String first = this.first;
        String second = this.second;
        int mode;
        if (this.kind != 0) {
            mode = 4;
        } else {
            mode = 3;
        }

        // The collector receives second before first, the reverse of the constructor's order;
        // suspension is returned unchanged and any other result as Unit.
        Object result = collector.collect(new ImagineCanvasCollector(second, first, mode, emitter), continuation);
        if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
            result = Unit.INSTANCE;
        }

        return result;
    }
}
