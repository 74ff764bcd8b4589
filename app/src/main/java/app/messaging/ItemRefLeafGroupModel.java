package app.messaging;

/**
 * A GraphQL node with: item ref leaf list.
 */
public interface ItemRefLeafGroupModel extends GraphQlNodeMarker {
    ItemRefLeafListModel getItemRefLeafList();
}
