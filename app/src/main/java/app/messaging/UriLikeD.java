/*
 * Fourth URI-only node type, again with a single getUri.
 */
package app.messaging;

public interface UriLikeD extends GraphQlNodeMarker {
    String getUri();
}
