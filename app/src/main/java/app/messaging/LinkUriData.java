package app.messaging;

/**
 * A GraphQL node with a single link uri string.
 */
public interface LinkUriData extends GraphQlNodeMarker {
    String getUri();
}
