/*
 * A Flow that collects an upstream flow through a CloseFriendsBadgeLoader, which also receives two
 * stored objects, the downstream emitter and a boolean flag.
 */
package app.messaging;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;

public final class BooleanFlagFlow implements Flow {
    public final int kind;
    public final Object upstream;
    public final Object second;
    public final Object first;
    public final boolean flag;

    /**
     * The objects are stored out of argument order: obj3 becomes the upstream flow and obj becomes
     * first.
     */
    public BooleanFlagFlow(int i, Object obj, Object obj2, Object obj3, boolean z) {
        this.kind = i;
        this.upstream = obj3;
        this.second = obj2;
        this.first = obj;
        this.flag = z;
    }

    @Override
    public Object collect(FlowEmitter2 flowEmitter2, Continuation continuation) {
        // Only two loader modes exist: kind 0 gives mode 0 and any other kind gives mode 1.
        // Example: kind 3 gives mode 1.
        int i = this.kind != 0 ? 1 : 0;
        CloseFriendsBadgeLoader closeFriendsBadgeLoader = new CloseFriendsBadgeLoader(i, this.first, this.second, flowEmitter2, this.flag);
        Object collect = ((Flow) this.upstream).collect(closeFriendsBadgeLoader, continuation);
        if (collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return collect;
        }
        return Unit.INSTANCE;
    }
}
