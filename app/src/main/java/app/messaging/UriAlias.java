package app.messaging;

/**
 * A GraphQL node with a single uri string.
 */
public interface UriAlias extends GraphQlNodeMarker {
    String getUri();
}
