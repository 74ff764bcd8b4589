package app.messaging;

/**
 * A node with: owner label, id and name.
 */
public interface MediaOwnerModel extends GraphQlNodeMarker {
    String getOwnerLabel();

    String getId();

    String getName();
}
