package app.messaging;

/**
 * A GraphQL node with: query.
 */
public interface QuerySource extends GraphQlNodeMarker {
    String getQuery();
}
