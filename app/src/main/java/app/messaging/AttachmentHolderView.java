package app.messaging;

/**
 * Holds the optional attachments of an item.
 * The two kinds of model that implement it name each field differently; each name reads the other.
 */
public interface AttachmentHolderView {
    default AttachmentsView getAttachments() {
        return getSuggestions();
    }

    default AttachmentsView getSuggestions() {
        return getAttachments();
    }
}
