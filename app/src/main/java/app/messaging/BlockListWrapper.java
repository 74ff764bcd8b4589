package app.messaging;

/**
 * A GraphQL node with: block list root, profile edge holder. Each implementer gives the members it
 * reads; the others stay empty.
 */
public interface BlockListWrapper extends GraphQlNodeMarker {
    default BlockListRoot getBlockListRoot() {
        return null;
    }

    default BlockListRoot getProfileEdgeHolder() {
        return null;
    }
}
