/*
 * Flow wrapper that routes collection through an ArchiveGridCollector. Kind 0 collects the flow
 * held in second with a kind 2 grid collector whose owner is the downstream emitter and whose
 * collector is first; any other kind collects first with a kind 3 collector, which
 * ArchiveGridCollector handles in its default branch, using second as owner and the emitter as
 * collector.
 */
package app.messaging;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class FlowCollectorMapperC implements FlowCollector4 {

    public final int kind;

    public final Object first;

    public final Object second;

    public final boolean enabled;

    /**
     * The constructor takes second before first; both keep their own names, so swapping arguments
     * would swap which object is collected.
     */
    public FlowCollectorMapperC(int kind, Object second, Object first, boolean enabled) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.enabled = enabled;
    }

    @Override
    public Object collect(FlowEmitter2 emitter, Continuation continuation) {
        FlowCollector4 collector;
        ArchiveGridCollector gridCollector;
        if (this.kind != 0) {
            collector = (FlowCollector4) this.first;
            Object owner = this.second;
            boolean enabled = this.enabled;
            gridCollector = new ArchiveGridCollector(3, owner, emitter, enabled);
        } else {
            collector = (FlowCollector4) this.second;
            boolean enabled = this.enabled;
            Object target = this.first;
            gridCollector = new ArchiveGridCollector(2, emitter, target, enabled);
        }

        // A suspension is passed up unchanged; any other result becomes Unit.
        Object result = collector.collect(gridCollector, continuation);
        if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
            result = Unit.INSTANCE;
        }

        return result;
    }
}
