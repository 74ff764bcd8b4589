package app.messaging;

/**
 * A node with its uri.
 */
public interface RedirectTargetModel extends GraphQlNodeMarker {
    String getUri();
}
