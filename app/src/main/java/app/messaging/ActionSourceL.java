package app.messaging;

/**
 * A GraphQL node with: secondary items or menu items; each implementer gives the one it reads, the
 * other stays null.
 */
public interface ActionSourceL extends GraphQlNodeMarker {
    default ItemListModel6 getSecondaryItems() {
        return null;
    }

    default ButtonListNode4Interface getMenuItems() {
        return null;
    }
}
