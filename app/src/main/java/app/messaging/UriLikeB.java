/*
 * Second URI-only node type with the same getUri contract.
 */
package app.messaging;

public interface UriLikeB extends GraphQlNodeMarker {
    String getUri();
}
