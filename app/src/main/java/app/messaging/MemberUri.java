package app.messaging;

/**
 * A GraphQL node with a single member uri string.
 */
public interface MemberUri extends GraphQlNodeMarker {
    String getUri();
}
