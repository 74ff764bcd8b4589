package app.messaging;

/**
 * A node with its uri.
 */
public interface TargetUriProvider extends GraphQlNodeMarker {
    String getUri();
}
