package app.messaging;

/**
 * A GraphQL node with: item ref node list.
 */
public interface ItemRefNodeGroupModel extends GraphQlNodeMarker {
    ItemRefNodeListModel getItemRefNodeList();
}
