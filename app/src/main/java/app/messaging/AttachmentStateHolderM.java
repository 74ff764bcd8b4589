/*
 * Wraps one AttachmentState2, supplied to the constructor, in a final field.
 */
package app.messaging;

public final class AttachmentStateHolderM {

    public final AttachmentState2 value;

    public AttachmentStateHolderM(AttachmentState2 attachmentState2) {
        this.value = attachmentState2;
    }
}
