/*
 * Wraps data callbacks so that each forwarded onError or onUpdate runs inside a request context.
 * That context is entered from one created at construction with the given tag and the type
 * resolved for graphql_java. When the delegate throws, the throwable is recorded on the entered
 * context before the context is closed and the throwable rethrown.
 */
package app.messaging;

import com.facebook.fury.context.ReqContext;
import com.facebook.fury.context.ReqContextTypeResolver;
import com.facebook.graphservice.interfaces.GraphQLService$DataCallbacks;
import com.facebook.graphservice.interfaces.Summary;
import com.facebook.graphservice.interfaces.Tree;
import com.facebook.tigon.TigonErrorException;

public final class TracingDataCallbacks implements GraphQLService$DataCallbacks {
    public final GraphQLService$DataCallbacks delegate;
    public final ReqContext reqContext;

    public TracingDataCallbacks(GraphQLService$DataCallbacks delegate, String tag) {
        this.delegate = delegate;
        ReqContext ctx = ReqContextHelper.start(tag, ReqContextTypeResolver.resolveName("graphql_java"));
        // The started context is closed before it is kept; later calls use it only as the parent
        // handed to enterContext and as the source of the tag.
        ctx.close();
        this.reqContext = ctx;
    }

    @Override
    public void onError(TigonErrorException error, Summary summary) {
        NullChecks.requireNonNull(error);
        int type = ReqContextTypeResolver.resolveName("graphql_java");
        ReqContext ctx1 = this.reqContext;
        ReqContext ctx2 = ReqContextHelper.enterContext(ctx1, ctx1.getTag(), type);
        try {
            this.delegate.onError(error, summary);
        } catch (Throwable t) {
            // recordFailure runs while the entered context is still open, and the finally closes
            // that context even if recording throws.
            try {
                ReqContextHelper.recordFailure(ctx2, t);
                throw t;
            } finally {
                ctx2.close();
            }
        }
        // Reached only on a normal return, because the catch path closes in its finally and
        // rethrows; the context is therefore closed exactly once on either path.
        ctx2.close();
    }

    @Override
    public void onUpdate(Tree tree, Summary summary) {
        NullChecks.requireNonNull(tree);
        int type = ReqContextTypeResolver.resolveName("graphql_java");
        ReqContext ctx1 = this.reqContext;
        ReqContext ctx2 = ReqContextHelper.enterContext(ctx1, ctx1.getTag(), type);
        try {
            this.delegate.onUpdate(tree, summary);
        } catch (Throwable t) {
            try {
                ReqContextHelper.recordFailure(ctx2, t);
                throw t;
            } finally {
                ctx2.close();
            }
        }
        ctx2.close();
    }
}
