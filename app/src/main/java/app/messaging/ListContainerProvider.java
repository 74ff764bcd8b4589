package app.messaging;

/**
 * A GraphQL node with: list a, list b, list c, title.
 */
public interface ListContainerProvider extends GraphQlNodeMarker {
    AttachmentListHolder3 getListA();

    FilterListHolder getListB();

    SortListOwner getListC();

    String getTitle();
}
