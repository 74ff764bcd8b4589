package app.messaging;

/**
 * A content link node.
 */
public interface ContentLinkFields extends GraphQlNodeMarker {
}
