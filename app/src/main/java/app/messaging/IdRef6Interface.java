package app.messaging;

/**
 * A node with its id.
 */
public interface IdRef6Interface extends GraphQlNodeMarker {
    String getId();
}
