package app.messaging;

/**
 * A GraphQL node with: link list.
 */
public interface LinkListHolderModel extends GraphQlNodeMarker {
    LinkListModel getLinkList();
}
