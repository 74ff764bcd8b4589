/*
 * Stand-in for the maker's GraphQL service library, which can't be had: the interface of the
 * GraphQL service (graphservice GraphQLService) that runs queries and loads the next page of a
 * paginated connection. The native service that implements it is not rebuilt. Its callback and
 * hook classes are not in the build yet, so those parameters are Object.
 */
package com.facebook.graphservice.interfaces;

import java.util.concurrent.Executor;

public interface GraphQLService {
    /** Runs query, handing each result or error to callbacks on executor. */
    GraphQLService$Token handleQuery(GraphQLQuery query, GraphQLService$DataCallbacks callbacks, Executor executor);

    /** Loads pageSize more items of the connection keyed paginationKey after cursor. */
    GraphQLService$Token loadNextPageForKey(Object paginationKey, int pageSize, int requestType, boolean option, Object hook, Object callbacks, Executor executor, String cursor);

    /** As loadNextPageForKey, for a connection the Pando runtime holds. */
    GraphQLService$Token pandoLoadNextPageForKey(Object paginationKey, int pageSize, int requestType, boolean option, Object hook, Object callbacks, String cursor, Executor executor);
}
