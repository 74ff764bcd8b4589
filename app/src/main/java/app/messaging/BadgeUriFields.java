package app.messaging;

/**
 * A node with its uri.
 */
public interface BadgeUriFields extends GraphQlNodeMarker {
    String getUri();
}
