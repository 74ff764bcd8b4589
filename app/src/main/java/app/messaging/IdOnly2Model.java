package app.messaging;

/**
 * A node with its id.
 */
public interface IdOnly2Model extends GraphQlNodeMarker {
    String getId();
}
