package app.messaging;

/**
 * A GraphQL node with: id.
 */
public interface UrlSourceHolder extends GraphQlNodeMarker {
    String getId();
}
