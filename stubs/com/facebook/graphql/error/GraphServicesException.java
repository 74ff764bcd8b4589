/*
 * Stand-in for the GraphQL runtime's exception (graphql.error GraphServicesException), which can't
 * be had: a failed request, with the network error it ended with (when the network failed), the
 * GraphQL error the server sent (when it answered with one) and the summary of the response.
 */
package com.facebook.graphql.error;

import com.facebook.graphservice.interfaces.Summary;
import com.facebook.tigon.TigonError;

public class GraphServicesException extends Exception {
    public final TigonError mTigonError;
    public final GraphQLError mGraphQLError;
    /** The server's error as the error mappers read it: the same as mGraphQLError. */
    public final GraphQLError mError;
    public final Summary mSummary;

    public GraphServicesException(String message, TigonError tigonError, GraphQLError graphQLError, Summary summary) {
        super(message);
        this.mTigonError = tigonError;
        this.mGraphQLError = graphQLError;
        this.mError = graphQLError;
        this.mSummary = summary;
    }
}
