package app.messaging;

/**
 * A node with its id.
 */
public interface IdHolder4Provider extends GraphQlNodeMarker {
    String getId();
}
