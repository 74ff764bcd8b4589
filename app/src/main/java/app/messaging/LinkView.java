package app.messaging;

/**
 * A GraphQL node with a single link uri string.
 */
public interface LinkView extends GraphQlNodeMarker {
    String getUri();
}
