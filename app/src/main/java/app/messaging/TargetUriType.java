package app.messaging;

/**
 * A node with its uri.
 */
public interface TargetUriType extends GraphQlNodeMarker {
    String getUri();
}
