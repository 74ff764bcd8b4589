/*
 * Third URI-only node type with the same getUri contract.
 */
package app.messaging;

public interface UriLikeC extends GraphQlNodeMarker {
    String getUri();
}
