package app.messaging;

/**
 * Wraps the attachment holder of an item.
 * The two kinds of model that implement it name each field differently; each name reads the other.
 */
public interface AttachmentWrapperView {
    default AttachmentHolderView getAttachmentBlock() {
        return getNode();
    }

    default AttachmentHolderView getNode() {
        return getAttachmentBlock();
    }
}
