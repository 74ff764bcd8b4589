package app.messaging;

/**
 * A GraphQL node with: node, thread list. Each implementer gives the members it reads; the others
 * stay empty.
 */
public interface PhotoSource extends GraphQlNodeMarker {
    default ItemListHolderSourceD getNode() {
        return null;
    }

    default ThreadListInfo getThreadList() {
        return null;
    }
}
