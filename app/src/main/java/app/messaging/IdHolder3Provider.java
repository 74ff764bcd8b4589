package app.messaging;

/**
 * A node with its id.
 */
public interface IdHolder3Provider extends GraphQlNodeMarker {
    String getId();
}
