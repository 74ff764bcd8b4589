package app.messaging;

/**
 * A GraphQL node with: primary items or menu items; each implementer gives the one it reads, the
 * other stays null.
 */
public interface ActionSourceK extends GraphQlNodeMarker {
    default ItemListModel6 getPrimaryItems() {
        return null;
    }

    default ButtonListNode4Interface getMenuItems() {
        return null;
    }
}
