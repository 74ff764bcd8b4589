/*
 * Wraps operation callbacks so that onError and onSuccess each enter a child of a context started
 * at construction, forward to the delegate and close the child. When the delegate throws, its
 * throwable is recorded on the child before the child is closed and the throwable rethrown.
 */
package app.messaging;

import com.facebook.fury.context.ReqContext;
import com.facebook.fury.context.ReqContextTypeResolver;
import com.facebook.graphservice.interfaces.GraphQLService$OperationCallbacks;
import com.facebook.tigon.TigonErrorException;

public final class TracingOperationCallbacks implements GraphQLService$OperationCallbacks {

    public final GraphQLService$OperationCallbacks delegate;
    public final ReqContext reqContext;

    public TracingOperationCallbacks(GraphQLService$OperationCallbacks delegate, String tag) {
        this.delegate = delegate;
        // Unlike TracingDataCallbacks, the context from start is stored without being
        // closed here.
        this.reqContext = ReqContextHelper.start(tag, ReqContextTypeResolver.resolveName("graphql_java"));
    }

    @Override
    public void onError(TigonErrorException error) {
        // The error is checked before any context is entered, so nothing needs closing if this
        // check throws.
        NullChecks.requireNonNull(error);
        int requestType = ReqContextTypeResolver.resolveName("graphql_java");
        ReqContext ctx = this.reqContext;
        ReqContext enterCtx = ReqContextHelper.enterContext(ctx, ctx.getTag(), requestType);

        try {
            this.delegate.onError(error);
        } catch (Throwable t) {
            try {
                ReqContextHelper.recordFailure(enterCtx, t);
                throw t;
            } finally {
                enterCtx.close();
            }
        }
        // Runs only when the delegate returned normally; the throwing path has already closed the
        // context in its finally.
        enterCtx.close();
    }

    @Override
    public void onSuccess() {
        int requestType = ReqContextTypeResolver.resolveName("graphql_java");
        ReqContext ctx = this.reqContext;
        ReqContext enterCtx = ReqContextHelper.enterContext(ctx, ctx.getTag(), requestType);

        try {
            this.delegate.onSuccess();
        } catch (Throwable t) {
            try {
                ReqContextHelper.recordFailure(enterCtx, t);
                throw t;
            } finally {
                enterCtx.close();
            }
        }
        // As in onError, the child context is closed exactly once, whichever way the delegate
        // exits.
        enterCtx.close();
    }
}
