/*
 * Flow wrapper that collects upstream through a SectionEmitter carrying the archive source, name
 * and downstream emitter. Kind 0 selects emitter mode 0; any other kind selects mode 2.
 */
package app.messaging;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class FlowArchiveMapper implements FlowCollector4 {

    public final int kind;

    public final Object upstream;

    public final Object archiveSource;

    public final String name;

    /**
     * The constructor takes the archive source and name before upstream and kind, unlike the field
     * order.
     */
    public FlowArchiveMapper(ArchiveSource archiveSource, String name, FlowCollector4 upstream, int kind) {
        this.kind = kind;
        this.upstream = upstream;
        this.archiveSource = archiveSource;
        this.name = name;
    }

    @Override
    public Object collect(FlowEmitter2 emitter, Continuation continuation) {
        FlowCollector4 collector = (FlowCollector4) this.upstream;
        ArchiveSource archiveSource = (ArchiveSource) this.archiveSource;
        String name = this.name;
        int mode;
        if (this.kind != 0) {
            mode = 2;
        } else {
            mode = 0;
        }

        Object result = collector.collect(new SectionEmitter(archiveSource, name, emitter, mode), continuation);
        // COROUTINE_SUSPENDED passes through unchanged so the caller can resume; any completed
        // result is normalized to Unit.
        if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
            result = Unit.INSTANCE;
        }

        return result;
    }
}
