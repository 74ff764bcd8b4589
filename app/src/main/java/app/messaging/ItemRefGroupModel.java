package app.messaging;

/**
 * A GraphQL node with: item ref list.
 */
public interface ItemRefGroupModel extends GraphQlNodeMarker {
    ItemRefListModel getItemRefList();
}
