/*
 * Holds one AttachmentState2 reference, fixed by the constructor and never reassigned.
 */
package app.messaging;

public final class AttachmentStateHolderO {

    public final AttachmentState2 value;

    public AttachmentStateHolderO(AttachmentState2 attachmentState2) {
        this.value = attachmentState2;
    }
}
