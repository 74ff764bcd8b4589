package app.messaging;

/**
 * A GraphQL node with: mark list.
 */
public interface MarkGroupModel extends GraphQlNodeMarker {
    MarkListModel getMarkList();
}
