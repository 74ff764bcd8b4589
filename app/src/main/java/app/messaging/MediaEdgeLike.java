package app.messaging;

/**
 * A GraphQL node with: connection.
 */
public interface MediaEdgeLike extends GraphQlNodeMarker {
    MediaConnectionLike getConnection();
}
