package app.messaging;

/**
 * A node with its id.
 */
public interface IdSource3 extends GraphQlNodeMarker {
    String getId();
}
