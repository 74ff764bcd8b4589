package app.messaging;

/**
 * A node with its uri.
 */
public interface LinkTargetModel extends GraphQlNodeMarker {
    String getUri();
}
