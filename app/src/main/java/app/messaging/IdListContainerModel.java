package app.messaging;

/**
 * A GraphQL node with: id ref list.
 */
public interface IdListContainerModel extends GraphQlNodeMarker {
    IdListHolderModel getIdRefList();
}
