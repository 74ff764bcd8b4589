/*
 * A Flow that routes every value of an upstream flow through the repository's imported map
 * collector, which also holds the downstream emitter, an archive id and a string id. Each collect
 * call builds a fresh collector and then runs the upstream collection into it.
 */
package app.messaging;

import com.facebook.messaging.quicksnap.repository.archive.MsgrQuicksnapArchiveRepositoryImpl;
import com.facebook.messaging.quicksnap.repository.archive.MsgrQuicksnapArchiveRepositoryImpl$quicksnapArchiveByIdFlowFromServer$$inlined$map$1$2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;

public final class ArchiveRepositoryFlow implements Flow {
    public final Flow upstream;
    public final MsgrQuicksnapArchiveRepositoryImpl repository;
    public final long archiveId;
    public final String id;

    /**
     * The constructor's argument order differs from the collector's: the id string comes second
     * here, and the archive id last in both.
     */
    public ArchiveRepositoryFlow(MsgrQuicksnapArchiveRepositoryImpl msgrQuicksnapArchiveRepositoryImpl, String str, Flow flow, long j) {
        this.upstream = flow;
        this.repository = msgrQuicksnapArchiveRepositoryImpl;
        this.archiveId = j;
        this.id = str;
    }

    @Override
    public Object collect(FlowEmitter2 flowEmitter2, Continuation continuation) {
        MsgrQuicksnapArchiveRepositoryImpl$quicksnapArchiveByIdFlowFromServer$$inlined$map$1$2 msgrQuicksnapArchiveRepositoryImpl$quicksnapArchiveByIdFlowFromServer$$inlined$map$1$2 = new MsgrQuicksnapArchiveRepositoryImpl$quicksnapArchiveByIdFlowFromServer$$inlined$map$1$2(this.repository, this.id, flowEmitter2, this.archiveId);
        // The caller's continuation is passed straight to the upstream, so a suspension inside the
        // collector suspends this collect as well.
        Object collect = this.upstream.collect(msgrQuicksnapArchiveRepositoryImpl$quicksnapArchiveByIdFlowFromServer$$inlined$map$1$2, continuation);
        // Any result other than the suspension marker means the upstream finished, and it is
        // turned into Unit.
        if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
            collect = Unit.INSTANCE;
        }
        return collect;
    }
}
