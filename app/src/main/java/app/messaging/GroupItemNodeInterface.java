package app.messaging;

/**
 * A node with: id and name.
 */
public interface GroupItemNodeInterface extends GraphQlNodeMarker {
    String getId();

    String getName();
}
