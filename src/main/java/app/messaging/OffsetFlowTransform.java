/*
 * A Flow that wraps the downstream emitter in one of nine collectors chosen by kind, then collects
 * the upstream flow into it. Kinds 0, 1, 2 and 7 use EmitterFactory.create, kinds 3 to 6 build an
 * OffsetEmitter, and any other kind builds an IndexEmitter. Per-value work happens in the chosen
 * collector; this class only selects it and passes suspension back to the caller.
 */
package app.messaging;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;

public final class OffsetFlowTransform implements Flow {
    public final int kind;
    public final Object upstream;

    public OffsetFlowTransform(Flow flow, int i) {
        this.kind = i;
        // Typed Object but always set from the Flow constructor argument, so each cast to Flow in
        // collect succeeds.
        this.upstream = flow;
    }

    @Override
    public Object collect(FlowEmitter2 flowEmitter2, Continuation continuation) {
        // Mapping from kind to collector: 0 to factory code 2, 1 to 6, 2 to 8 and 7 to 72; 3 to
        // OffsetEmitter code 15, 4 to 38, 5 to 39 and 6 to 40; all others, negatives included, to
        // IndexEmitter with 0. Example: kind 5 builds new OffsetEmitter(emitter, 39).
        switch (this.kind) {
            case 0: {
                FlowEmitter2 mappedEmitter = EmitterFactory.create(flowEmitter2, 2);
                Object collect = ((Flow) this.upstream).collect(mappedEmitter, continuation);
                // A non-suspended result is turned into Unit in place; the OffsetEmitter and
                // IndexEmitter cases reach the same result by returning early on suspension and
                // otherwise falling through to the final Unit.
                if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collect = Unit.INSTANCE;
                }
                return collect;
            }
            case 1: {
                FlowEmitter2 mappedEmitter2 = EmitterFactory.create(flowEmitter2, 6);
                Object collect2 = ((Flow) this.upstream).collect(mappedEmitter2, continuation);
                if (collect2 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collect2 = Unit.INSTANCE;
                }
                return collect2;
            }
            case 2: {
                FlowEmitter2 mappedEmitter3 = EmitterFactory.create(flowEmitter2, 8);
                Object collect3 = ((Flow) this.upstream).collect(mappedEmitter3, continuation);
                if (collect3 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collect3 = Unit.INSTANCE;
                }
                return collect3;
            }
            case 3: {
                OffsetEmitter offsetEmitter4 = new OffsetEmitter(flowEmitter2, 15);
                Object collect4 = ((Flow) this.upstream).collect(offsetEmitter4, continuation);
                // COROUTINE_SUSPENDED must go back unchanged so the caller suspends until the
                // upstream resumes.
                if (collect4 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect4;
                }
                break;
            }
            case 4: {
                OffsetEmitter offsetEmitter5 = new OffsetEmitter(flowEmitter2, 38);
                Object collect5 = ((Flow) this.upstream).collect(offsetEmitter5, continuation);
                if (collect5 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect5;
                }
                break;
            }
            case 5: {
                OffsetEmitter offsetEmitter6 = new OffsetEmitter(flowEmitter2, 39);
                Object collect6 = ((Flow) this.upstream).collect(offsetEmitter6, continuation);
                if (collect6 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect6;
                }
                break;
            }
            case 6: {
                OffsetEmitter offsetEmitter7 = new OffsetEmitter(flowEmitter2, 40);
                Object collect7 = ((Flow) this.upstream).collect(offsetEmitter7, continuation);
                if (collect7 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect7;
                }
                break;
            }
            case 7: {
                FlowEmitter2 mappedEmitter8 = EmitterFactory.create(flowEmitter2, 72);
                Object collect8 = ((Flow) this.upstream).collect(mappedEmitter8, continuation);
                if (collect8 != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    collect8 = Unit.INSTANCE;
                }
                return collect8;
            }
            default: {
                // The fallback covers every kind above 7 and every negative kind.
                IndexEmitter indexEmitter = new IndexEmitter(flowEmitter2, 0);
                Object collect9 = ((Flow) this.upstream).collect(indexEmitter, continuation);
                if (collect9 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect9;
                }
                break;
            }
        }
        // Reached only by the OffsetEmitter and IndexEmitter cases after the upstream finished
        // without suspending.
        return Unit.INSTANCE;
    }
}
