package app.messaging;

/**
 * A node with its id.
 */
public interface MediaTargetKeyInfo extends GraphQlNodeMarker {
    String getId();
}
