/*
 * Groups a GraphQLResult, a QueryCallback, an ImmutableList of items and two Exception fields.
 */
package app.messaging;

import com.facebook.graphql.executor.GraphQLResult;
import com.google.common.collect.ImmutableList;

public final class GraphQLResultState {
    public GraphQLResult result;
    public QueryCallback first;
    public ImmutableList items;
    public Exception error;
    public Exception cause;
}
