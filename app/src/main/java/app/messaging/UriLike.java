/*
 * Node that exposes only a URI String.
 */
package app.messaging;

public interface UriLike extends GraphQlNodeMarker {
    String getUri();
}
