package app.messaging;

/**
 * A node with its id.
 */
public interface WorldOwnerModel extends GraphQlNodeMarker {
    String getId();
}
