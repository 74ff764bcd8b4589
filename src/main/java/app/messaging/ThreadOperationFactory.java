/*
 * Builds the UI component for a thread operation from a ThreadRequest. A request that is not
 * eligible yields a DeferredResolveComponent. Otherwise, any streaming progress on the request is
 * pushed into the thread's load state, and a ThreadOperationComponent is assembled from the
 * session, the scope, a mobile config value and a callback. fetch builds from a given request,
 * while fetchWith builds a default request whose eligible flag is false.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;

import redex.$StoreFenceHelper;

public final class ThreadOperationFactory
    implements ParamFetcher {

    /**
     * The name persists across calls: it is taken from the first request that carries one and
     * cleared once a finished request is handled.
     */
    public String threadName;
    public final ThreadKey threadKey;
    public final ThreadStateHolder threadState;
    public final FbUserSession userSession;

    private Component buildComponent(ComponentContext2 context, ThreadRequest request, Boolean refetch) {
        if(!request.eligible) {
            return new DeferredResolveComponent();
        }

        // Streaming updates are applied only while a thread name is known; it is cleared once streaming finishes.
        if(this.threadName != null || (this.threadName = request.threadName) != null) {
            Number startOffset = request.startOffset;
            Number endOffset = request.endOffset;
            // The assignment inside the argument list sets the load state to LLM_STREAMING before
            // updateStreaming receives the range.
            if(request.streaming && startOffset != null && endOffset != null) {
                ThreadLoadState loadState = (ThreadLoadState)this.threadState.loadState.getValue();
                Integer mode = request.mode;
                int start = startOffset.intValue();
                int end = endOffset.intValue();
                ClientOrchestrator.updateStreaming(loadState.streamingState = StreamingState.LLM_STREAMING, loadState.orchestrator, mode, start, end);
            }
            else if(request.finished) {
                ThreadLoadState loadState = (ThreadLoadState)this.threadState.loadState.getValue();
                Integer mode = request.mode;
                // A finished request changes the streaming state only if loading had started. Its
                // range is pushed when both offsets are present; otherwise only the state is set.
                // The name is cleared either way.
                if(loadState.started) {
                    StreamingState state = StreamingState.LLM_STREAMING_FINISHED;
                    loadState.streamingState = state;
                    if(startOffset != null && endOffset != null) {
                        ClientOrchestrator.updateStreaming(state, loadState.orchestrator, mode, startOffset.intValue(), endOffset.intValue());
                    }
                    else {
                        loadState.orchestrator.setStreamingState(state);
                    }
                }

                this.threadName = null;
            }
        }

        String threadKeyString = IteratorUtil.threadKeyToString(this.threadKey);
        FbUserSession session = this.userSession;

        ThreadStateHolder holder = this.threadState;
        ComponentScope threadScope = holder.scope;
        // The config value is read as a double and narrowed to float.
        float configValue = (float) ((MobileConfigUnsafeContext) LazyProvider4.getInstance(holder.mobileConfig)).getDouble(37161354126098907L);
        boolean isRefetch = BooleanUtil.isTrue(refetch);
        ThreadOperationCallback callback = new ThreadOperationCallback(context, this, holder, threadKeyString);
        ThreadOperationComponent component = new ThreadOperationComponent();
        component.userSession = session;
        component.scope = threadScope;
        component.configValue = configValue;
        component.refetch = isRefetch;
        component.callback = callback;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return component;
    }

    @Override
    public Component fetch(ComponentContext2 context, Object param, Object extra) {
        return buildComponent(context, (ThreadRequest)param, (Boolean)extra);
    }

    public ThreadOperationFactory(FbUserSession userSession, ThreadKey threadKey, ThreadStateHolder threadState) {
        this.threadState = threadState;
        this.userSession = userSession;
        this.threadKey = threadKey;
    }

    @Override
    public Component fetchWith(ComponentContext2 context, Object param) {
        Boolean isRefetch = (Boolean)param;
        long seed = this.threadKey.firstUserId;
        // The user id fills the time slot, and the last argument, eligible, is false, so this path
        // always returns a DeferredResolveComponent.
        ThreadRequest request = new ThreadRequest(null, null, null, null, null, seed, false, false, false);
        return buildComponent(context, request, isRefetch);
    }
}
