package app.messaging;

/**
 * A GraphQL node with: id refs.
 */
public interface IdListHolderModel extends GraphQlNodeMarker {
    IdListModel getIdRefs();
}
