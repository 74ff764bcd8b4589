package app.messaging;

/**
 * A GraphQL node with: attachment list.
 */
public interface AttachmentListHolderModel extends GraphQlNodeMarker {
    AttachmentListModel getAttachmentList();
}
