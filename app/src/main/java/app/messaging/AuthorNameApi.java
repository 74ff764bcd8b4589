package app.messaging;

/**
 * A GraphQL node with: name.
 */
public interface AuthorNameApi extends GraphQlNodeMarker {
    String getName();
}
