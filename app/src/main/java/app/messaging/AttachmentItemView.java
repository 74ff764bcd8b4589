package app.messaging;

/**
 * An item with its optional list of attachments.
 * The two kinds of model that implement it name each field differently; each name reads the other.
 */
public interface AttachmentItemView {
    default AttachmentListView getAttachmentItems() {
        return getList();
    }

    default AttachmentListView getList() {
        return getAttachmentItems();
    }
}
