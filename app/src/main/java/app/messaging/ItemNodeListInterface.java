package app.messaging;

/**
 * A GraphQL node with: item node tree, item. Each implementer gives the members it reads; the
 * others stay empty.
 */
public interface ItemNodeListInterface extends GraphQlNodeMarker {
    default ItemNodeInterface getItemNodeTree() {
        return null;
    }

    default LeafHolderJ getItem() {
        return null;
    }
}
