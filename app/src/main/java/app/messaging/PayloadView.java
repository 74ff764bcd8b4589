package app.messaging;

/**
 * A payload holding an optional attachment item.
 * The two kinds of model that implement it name each field differently; each name reads the other.
 */
public interface PayloadView {
    default AttachmentItemView getPayload() {
        return getSuccess();
    }

    default AttachmentItemView getSuccess() {
        return getPayload();
    }
}
