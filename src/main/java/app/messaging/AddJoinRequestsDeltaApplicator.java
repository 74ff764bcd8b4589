/*
 * Applies a join-requests delta to a thread model. The model is wrapped in a ThreadSyncState from
 * dataLoader, the payload's join request list is dispatched into that state, and the state is
 * turned back into an update result by ThreadEntry5.toResult.
 */
package app.messaging;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class AddJoinRequestsDeltaApplicator extends DeltaApplicatorBase {
    public AddJoinRequestsDelta deltaPayload;
    public BuilderFactory dataLoader;

    @Override
    public RequestProvider getDataLoader() {
        return dataLoader;
    }

    @Override
    public ThreadViewLabelSource getPayload() {
        return deltaPayload;
    }

    @Override
    public String getTAG() {
        return "MDCoreAddJoinRequestsDeltaApplicator";
    }

    @Override
    public UpdateResultHolder applyDelta(Object obj, String str) {
        ThreadSyncState threadState = this.dataLoader.newBuilder(obj);
        List list = this.deltaPayload.joinRequests;
        // The list must be present before the dispatch lambda is built around it.
        Preconditions2.checkNotNull(list);
        Function1 dispatchLambda = new DispatchLambda(list, 5);
        ThreadFlags4 threadFlags4 = threadState.config;
        // The join requests reach the state only when threadUpdatesEnabled is set; otherwise the
        // result is built from the state without them.
        if (threadFlags4.threadUpdatesEnabled) {
            dispatchLambda.invoke(threadState);
        }
        return ThreadEntry5.toResult(threadState);
    }
}
