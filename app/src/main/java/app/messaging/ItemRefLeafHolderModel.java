package app.messaging;

/**
 * A GraphQL node with: item ref leaf.
 */
public interface ItemRefLeafHolderModel extends GraphQlNodeMarker {
    ItemRefLeafModel getItemRefLeaf();
}
