/*
 * Callable that, when run, passes its query to the stored GraphQL service together with a new
 * GraphQLQueryHandler, and returns whatever handleQuery returns. The handler is built from the
 * params' query context and tracker, the three callbacks, and the query's live flag read at call
 * time. Every collaborator is fixed at construction, so each call builds a fresh handler for the
 * same query.
 */
package app.messaging;

import com.facebook.graphservice.interfaces.GraphQLQuery;
import com.facebook.graphservice.interfaces.GraphQLService;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class GraphQueryCallable implements Callable {
    /**
     * Supplies the query context and tracker for the handler built on each call.
     */
    public final GraphQueryParams params;
    public final Executor executor;
    public final GraphQLService service;
    public final GraphQLQuery query;
    public final ResultHandler2 resultHandler;
    public final ErrorCallback3 errorHandler;
    public final ResponseCallback responseCallback;
    
    public GraphQueryCallable(final GraphQueryParams params, final ResponseCallback responseCallback, final ErrorCallback3 errorHandler, final ResultHandler2 resultHandler, final GraphQLQuery query, final GraphQLService service, final Executor executor) {
        this.params = params;
        this.executor = executor;
        this.service = service;
        this.query = query;
        this.resultHandler = resultHandler;
        this.errorHandler = errorHandler;
        this.responseCallback = responseCallback;
    }
    
    @Override
    public final Object call() {
        // Without an executor the query callbacks run inline.
        Executor queryExecutor = this.executor == null ? InlineExecutor.INSTANCE : this.executor;
        boolean liveQuery = this.query.isLiveQuery();
        return this.service.handleQuery(this.query, new GraphQLQueryHandler(this.params.queryContext, this.responseCallback, this.errorHandler, this.resultHandler, this.params.tracker, liveQuery), queryExecutor);
    }
}
