/*
 * Stand-in for the GraphQL runtime's result of a query or mutation, which can't be had: the data of
 * an ArchiveGridResult together with the errors the server sent beside it (GraphQLError, none when
 * the request went through whole).
 */
package com.facebook.graphql.executor;

import app.messaging.GraphQlResult;

import com.facebook.graphql.error.GraphQLError;
import com.facebook.graphservice.interfaces.Summary;

import java.util.Collections;
import java.util.List;

public class GraphQLResult<T> extends GraphQlResult {
    public final List<GraphQLError> errors;

    public GraphQLResult(T data, long clientTimeMs, Summary summary, List<GraphQLError> errors) {
        super(data, clientTimeMs, summary);
        this.errors = errors == null ? Collections.<GraphQLError>emptyList() : errors;
    }

    public GraphQLResult(T data) {
        this(data, System.currentTimeMillis(), null, null);
    }

    @SuppressWarnings("unchecked")
    @Override
    public T getData() {
        return (T) data;
    }
}
