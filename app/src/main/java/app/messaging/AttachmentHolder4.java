/*
 * One-link holder: getAttachments builds the Attachments node under its key and returns it as
 * AttachmentsView, one step down the attachment chain.
 */
package app.messaging;

public final class AttachmentHolder4 extends GraphQlTree implements AttachmentHolderView {
    public AttachmentHolder4(int i, int[] ints) {
        super(i, ints);
    }

    @Override // X.AttachmentHolderView
    public AttachmentsView getAttachments() {
        return (AttachmentsView) getCachedNullableTree(951530617, Attachments.class, -759219064);
    }
}
