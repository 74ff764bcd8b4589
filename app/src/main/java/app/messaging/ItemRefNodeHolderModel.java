package app.messaging;

/**
 * A GraphQL node with: item ref node.
 */
public interface ItemRefNodeHolderModel extends GraphQlNodeMarker {
    ItemRefNodeModel getItemRefNode();
}
