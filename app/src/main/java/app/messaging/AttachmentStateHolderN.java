/*
 * Keeps the AttachmentState2 given at construction in an unchangeable field.
 */
package app.messaging;

public final class AttachmentStateHolderN {

    public final AttachmentState2 value;

    public AttachmentStateHolderN(AttachmentState2 attachmentState2) {
        this.value = attachmentState2;
    }
}
