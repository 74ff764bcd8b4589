package app.messaging;

/**
 * A GraphQL node with: thread node, item. Each implementer gives the members it reads; the others
 * stay empty.
 */
public interface ThreadNodeInterface extends GraphQlNodeMarker {
    default ItemNodeListInterface getThreadNode() {
        return null;
    }

    default ItemNodeListInterface getItem() {
        return null;
    }
}
