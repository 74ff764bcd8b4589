package app.messaging;

/**
 * A node with its uri.
 */
public interface TargetUriAltType extends GraphQlNodeMarker {
    String getUri();
}
