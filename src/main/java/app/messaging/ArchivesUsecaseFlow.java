/*
 * A Flow that collects an upstream flow through a ContinuationDispatcher3, which carries the
 * downstream emitter, the get-archives usecase and the serializer. The kind given at construction
 * picks the dispatcher's mode, so one class can serve three different collection behaviours.
 */
package app.messaging;

import com.facebook.messaging.quicksnap.usecase.archive.MsgrQuicksnapGetArchivesUsecase;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;

public final class ArchivesUsecaseFlow implements Flow {
    public final int kind;
    public final Object upstream;
    public final Object usecase;
    public final Object scope;

    public ArchivesUsecaseFlow(QuicksnapSerializer quicksnapSerializer, MsgrQuicksnapGetArchivesUsecase msgrQuicksnapGetArchivesUsecase, Flow flow, int i) {
        this.kind = i;
        this.upstream = flow;
        this.usecase = msgrQuicksnapGetArchivesUsecase;
        // The serializer is kept under the name scope and handed to the dispatcher as its last
        // argument.
        this.scope = quicksnapSerializer;
    }

    @Override
    public Object collect(FlowEmitter2 flowEmitter2, Continuation continuation) {
        ContinuationDispatcher3 continuationDispatcher3;
        // Kind 0 maps to mode 4 and kind 1 to mode 5; every other kind, negatives included, maps
        // to mode 6. Example: kind 9 builds new ContinuationDispatcher3(6, ...).
        switch (this.kind) {
            case 0:
                continuationDispatcher3 = new ContinuationDispatcher3(4, flowEmitter2, this.usecase, this.scope);
                break;
            case 1:
                continuationDispatcher3 = new ContinuationDispatcher3(5, flowEmitter2, this.usecase, this.scope);
                break;
            default:
                continuationDispatcher3 = new ContinuationDispatcher3(6, flowEmitter2, this.usecase, this.scope);
                break;
        }
        // upstream is stored as Object and cast to Flow only here; the constructor accepts only a
        // Flow, so the cast holds.
        Object collect = ((Flow) this.upstream).collect(continuationDispatcher3, continuation);
        if (collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return collect;
        }
        return Unit.INSTANCE;
    }
}
