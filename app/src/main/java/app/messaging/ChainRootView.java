package app.messaging;

/**
 * A GraphQL node with one field, which some models read as getChainNode and others as
 * getTagItem (the same field), so each name hands on to the other.
 */
public interface ChainRootView extends GraphQlNodeMarker {
    default ChainNodeView getChainNode() {
        return getTagItem();
    }

    default ChainNodeView getTagItem() {
        return getChainNode();
    }
}
