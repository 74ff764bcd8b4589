/*
 * Stand-in for the GraphQL runtime's query description, which can't be had: what a generated
 * query or mutation is (the class its result is read as, its name, root field, client, parser,
 * id and hashes), the variables it carries, and the cache, priority and retry settings that the
 * requests made from it start with.
 */
package app.messaging;

import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.graphql.query.GraphQlQueryParamSet;

public class GraphQlRequestFactory {
    public final Class handlerClass;
    public final String queryName;
    public final String rootField;
    public final String clientName;
    public final Object parser;
    public final int queryId;
    public final int flags;
    public final long queryHash;
    public final long clientHash;
    public final boolean isList;
    public final boolean flag;

    public GraphQlQueryParamSet params = new GraphQlQueryParamSet();
    public ViewerContext viewerContext;
    public long freshCacheAgeMs;
    public long maxCacheAgeMs;
    public boolean cacheEnabled;
    public int priority;
    public int retryCount;

    public GraphQlRequestFactory(Class handlerClass, String queryName, String rootField, String clientName, Object parser,
            int queryId, int flags, long queryHash, long clientHash, boolean isList, boolean flag) {
        this.handlerClass = handlerClass;
        this.queryName = queryName;
        this.rootField = rootField;
        this.clientName = clientName;
        this.parser = parser;
        this.queryId = queryId;
        this.flags = flags;
        this.queryHash = queryHash;
        this.clientHash = clientHash;
        this.isList = isList;
        this.flag = flag;
    }

    /** A request of the query with these variables. */
    public static GraphQlRequest create(GraphQlQueryParamSet params, GraphQlRequestFactory query) {
        query.params = params;
        return new GraphQlRequest(query);
    }

    public static GraphQlRequest createRequest(GraphQlQueryParamSet params, GraphQlRequestFactory query) {
        return create(params, query);
    }

    public static GraphQlQueryParamSet newParamSet() {
        return new GraphQlQueryParamSet();
    }

    public void setParams(GraphQlQueryParamSet params) {
        this.params = params;
    }

    public void setParamSet(GraphQlQueryParamSet params) {
        this.params = params;
    }

    public void setQueryParamSet(GraphQlQueryParamSet params) {
        this.params = params;
    }

    public void setMaxCacheAgeMs(long maxCacheAgeMs) {
        this.maxCacheAgeMs = maxCacheAgeMs;
    }

    public void setCacheEnabled(boolean cacheEnabled) {
        this.cacheEnabled = cacheEnabled;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }
}
