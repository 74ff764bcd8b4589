package app.messaging;

/**
 * A GraphQL node with: block list, profile connection. Each implementer gives the members it
 * reads; the others stay empty.
 */
public interface BlockListHolder2 extends GraphQlNodeMarker {
    default BlockListProvider getBlockList() {
        return null;
    }

    default BlockListProvider getProfileConnection() {
        return null;
    }
}
