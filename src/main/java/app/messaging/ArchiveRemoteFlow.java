/*
 * A Flow that feeds each value of an upstream flow into the imported map collector, which is built
 * from the archive source, an id, a force-refresh flag and the downstream emitter. Per-value work
 * happens inside that collector; this class only wires it up and reports completion.
 */
package app.messaging;

import kotlin.coroutines.Continuation;
import com.facebook.messaging.quicksnap.data.datasource.archive.MsgrQuicksnapArchiveRemoteDataSourceImpl$fetchQuicksnapArchiveDataInternal$$inlined$map$1$2;

import kotlin.Unit;

public final class ArchiveRemoteFlow implements Flow {
    public final Flow upstream;
    public final String id;
    public final boolean forceRefresh;
    public final ArchiveState2 source;

    public ArchiveRemoteFlow(ArchiveState2 archiveState2, String str, Flow flow, boolean z) {
        this.upstream = flow;
        this.id = str;
        this.forceRefresh = z;
        this.source = archiveState2;
    }

    @Override
    public Object collect(FlowEmitter2 flowEmitter2, Continuation continuation) {
        // A new collector is made for each collect call, so separate collections never share one
        // collector.
        MsgrQuicksnapArchiveRemoteDataSourceImpl$fetchQuicksnapArchiveDataInternal$$inlined$map$1$2 msgrQuicksnapArchiveRemoteDataSourceImpl$fetchQuicksnapArchiveDataInternal$$inlined$map$1$2 = new MsgrQuicksnapArchiveRemoteDataSourceImpl$fetchQuicksnapArchiveDataInternal$$inlined$map$1$2(this.source, this.id, flowEmitter2, this.forceRefresh);
        Object collect = this.upstream.collect(msgrQuicksnapArchiveRemoteDataSourceImpl$fetchQuicksnapArchiveDataInternal$$inlined$map$1$2, continuation);
        // COROUTINE_SUSPENDED must be passed back unchanged so the caller suspends; any other
        // result means the upstream finished and is reported as Unit.
        if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
            collect = Unit.INSTANCE;
        }
        return collect;
    }
}
