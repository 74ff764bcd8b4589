/*
 * A ValueFlow whose collect wraps the downstream collector according to kind and collects the
 * upstream flow through that wrapper. Kind 0 uses a FlowMapper with argument 6, kind 1 uses a
 * FlowMapperSix with 26, and every other kind uses a FlowMapperSix with 35.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class TransformFlow implements ValueFlow {
    /**
     * Upstream is stored as Object and cast back to ValueFlow in collect.
     */
    public final Object upstream;
    public final int kind;

    @NeverInline
    public TransformFlow(ValueFlow upstream, int kind) {
        this.kind = kind;
        this.upstream = upstream;
    }

    @Override
    public Object collect(ValueCollector collector, Continuation continuation) {
        int kind = this.kind;
        ValueFlow upstream = (ValueFlow) this.upstream;

        int mapperArg;
        ValueCollector mapped;

        switch (kind) {
            case 0: {
                mapped = new FlowMapper(collector, 6);
                Object result = upstream.collect(mapped, continuation);
                // A suspended collection must pass the marker back to the caller, and a completed
                // one reports Unit.
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return result;
            }
            case 1:
                mapperArg = 26;
                break;
            // Every kind other than 0 and 1, negatives included, lands here.
            default:
                mapperArg = 35;
                break;
        }

        mapped = new FlowMapperSix(collector, mapperArg);
        Object result = upstream.collect(mapped, continuation);
        if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
            return Unit.INSTANCE;
        }
        return result;
    }
}
