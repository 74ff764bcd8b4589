/*
 * A ValueFlow that, when collected, collects its upstream flow through a SwitchingFlowCollector
 * wrapping the downstream collector and the close-friends badge data source. If upstream suspends,
 * the suspension marker is passed back. Any other result becomes Unit.
 */
package app.messaging;

import com.facebook.messaging.closefriendsfeed.badging.CloseFriendsFeedBadgeDataSource;

import dalvik.annotation.optimization.NeverInline;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class CloseFriendsBadgeFlow implements ValueFlow {
    public final ValueFlow upstream;
    public final CloseFriendsFeedBadgeDataSource source;

    /**
     * The constructor takes the data source first and the upstream flow second.
     */
    @NeverInline
    public CloseFriendsBadgeFlow(
            CloseFriendsFeedBadgeDataSource source,
            ValueFlow upstream) {
        this.upstream = upstream;
        this.source = source;
    }

    @Override
    public Object collect(ValueCollector collector, Continuation continuation) {
        ValueFlow upstream = this.upstream;
        CloseFriendsFeedBadgeDataSource source =
                this.source;
        Object result = upstream.collect(
                new SwitchingFlowCollector(collector, source, 2), continuation);

        // Returning COROUTINE_SUSPENDED unchanged is what lets the caller suspend; dropping it
        // would make a suspended collection look finished.
        if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
            return Unit.INSTANCE;
        } else {
            return result;
        }
    }
}
