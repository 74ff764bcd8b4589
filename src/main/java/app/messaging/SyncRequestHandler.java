/*
 * A callback tied to one sync request, whose type chooses one of four actions. Type 0 forwards a
 * click event, type 1 queries the connection by the request's thread id and returns the result,
 * and type 2 applies the request within a compose scope. Any other type removes the resnapshot
 * thread id from its connection.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SyncRequestHandler extends LambdaBase implements Function1 {
    public final int type;
    public final Object handler;
    public final Object request;
    public final Object context;

    @NeverInline
    public SyncRequestHandler(ComponentScope context, SyncRequestHelper handler, SyncRequest request, int type) {
        super(1);
        this.type = type;
        this.handler = handler;
        this.context = context;
        this.request = request;
    }

    @Override
    public Object invoke(Object arg0) {
        switch (type) {
            case 0: {
                ClickEvent3 clickEvent = (ClickEvent3) arg0;
                Preconditions2.checkNotNull(clickEvent);
                SyncRequest syncRequest = (SyncRequest) request;
                // Passes the event unwrapped from the click wrapper, not the wrapper itself.
                SyncRequestHelper.dispatchClick(clickEvent.getEvent(), syncRequest);
                return Unit.INSTANCE;
            }
            case 1: {
                SyncRequest syncRequest = (SyncRequest) request;
                int caseValue = SyncRequestHelper.SYNC_FLAG;
                // Returns whatever the query yields, so for this type alone the caller receives a
                // result rather than Unit.
                return syncRequest.details.client.transport.connection.query(
                        syncRequest.details.threadInfo.threadId
                );
            }
            case 2: {
                ComponentScope composeScope = (ComponentScope) context;
                SyncRequest syncRequest = (SyncRequest) request;
                SyncRequestHelper.applyRequest(composeScope, syncRequest);
                return Unit.INSTANCE;
            }
            default: {
                ComponentScope composeScope = (ComponentScope) context;
                SyncRequest syncRequest = (SyncRequest) request;
                int caseValue = SyncRequestHelper.SYNC_FLAG;
                // Uses the request's resnapshot details, whose client and thread info are reached
                // separately from the main request details.
                ResnapshotRequest resnapshotRequest = syncRequest.resnapshot;
                ComposeState state = composeScope.getState();
                // The state is checked before the removal, which runs only if that check returns
                // normally.
                Preconditions2.checkIndex(state, 0);
                resnapshotRequest.client.transport.connection.remove(
                        resnapshotRequest.threadInfo.threadId
                );
                return Unit.INSTANCE;
            }
        }
    }
}
