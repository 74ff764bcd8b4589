/*
 * Single-method contract that turns a QueryParams3 and a QueryContext3 into a GraphQLQuery.
 */
package app.messaging;

import com.facebook.graphservice.interfaces.GraphQLQuery;

public interface QueryBuilder {

    /** The request of the query; a builder builds it once. */
    GraphQlRequest3 build();

    default GraphQLQuery buildQuery(QueryParams3 queryParams3, QueryContext3 queryContext3) {
        return null;
    }
}
