/*
 * Wraps an attachment holder that is resolved through an inline-fragment lookup as
 * AttachmentHolder4, rather than through a keyed field.
 */
package app.messaging;

public final class AttachmentWrapper3 extends GraphQlTree implements AttachmentWrapperView {
    public AttachmentWrapper3(int i, int[] ints) {
        super(i, ints);
    }

    @Override // X.AttachmentWrapperView
    public AttachmentHolderView getAttachmentBlock() {
        return (AttachmentHolderView) getCachedInlineFragment(AttachmentHolder4.class, 1173608333);
    }
}
