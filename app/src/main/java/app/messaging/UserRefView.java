package app.messaging;

/**
 * A GraphQL node with: owner, verified, id, name, group node, open. Each implementer gives the
 * members it reads; the others stay empty.
 */
public interface UserRefView extends GraphQlNodeMarker {
    default ItemNodeView getOwner() {
        return null;
    }

    default boolean isVerified() {
        return false;
    }

    String getId();

    String getName();

    default ItemNodeView getGroupNode() {
        return null;
    }

    default boolean isOpen() {
        return false;
    }
}
