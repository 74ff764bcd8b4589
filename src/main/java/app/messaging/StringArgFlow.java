/*
 * A Flow whose collect wraps the downstream emitter in a per-kind collector and collects one of
 * its two stored objects into it. Kinds 0 and 1 use a PetFetchCollector and collect arg; any other
 * kind uses a ResultEmitter and collects owner instead.
 */
package app.messaging;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;

public final class StringArgFlow implements Flow {
    public final int kind;
    public final Object arg;
    public final Object owner;
    public final String name;

    /**
     * Which stored object must be a Flow depends on kind: arg for kinds 0 and 1, owner for the
     * rest; otherwise collect throws ClassCastException.
     */
    public StringArgFlow(Object obj, Object obj2, String str, int i) {
        this.kind = i;
        this.arg = obj2;
        this.owner = obj;
        this.name = str;
    }

    @Override
    public Object collect(FlowEmitter2 flowEmitter2, Continuation continuation) {
        PetFetchCollector petFetchCollector;
        // Kinds 0 and 1 differ only in the mode given to PetFetchCollector, which also receives
        // owner and name.
        switch (this.kind) {
            case 0:
                petFetchCollector = new PetFetchCollector(flowEmitter2, this.owner, this.name, 0);
                break;
            case 1:
                petFetchCollector = new PetFetchCollector(flowEmitter2, this.owner, this.name, 1);
                break;
            default:
                // Here arg travels inside the ResultEmitter with mode 4, and owner is the flow
                // being collected.
                ResultEmitter resultEmitter = new ResultEmitter(this.arg, flowEmitter2, this.name, 4);
                Object collect = ((Flow) this.owner).collect(resultEmitter, continuation);
                if (collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect;
                }
                return Unit.INSTANCE;
        }
        // Shared tail for kinds 0 and 1: a suspension is passed back unchanged, and any other
        // result becomes Unit.
        Object collect2 = ((Flow) this.arg).collect(petFetchCollector, continuation);
        if (collect2 == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return collect2;
        }
        return Unit.INSTANCE;
    }
}
