package app.messaging;

/**
 * URI-only node with a single getUri String accessor.
 */
public interface UriRefAType extends GraphQlNodeMarker {
    String getUri();
}
