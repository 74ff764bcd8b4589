package app.messaging;

/**
 * A node with its uri.
 */
public interface FallbackTargetModel extends GraphQlNodeMarker {
    String getUri();
}
