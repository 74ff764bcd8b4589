/*
 * One-link node: getAttachmentItems builds the AttachmentList6 under its key and returns it typed
 * as AttachmentListView.
 */
package app.messaging;

public final class AttachmentItem2 extends GraphQlTree implements AttachmentItemView {
    public AttachmentItem2(int i, int[] ints) {
        super(i, ints);
    }

    @Override // X.AttachmentItemView
    public AttachmentListView getAttachmentItems() {
        return (AttachmentListView) getCachedNullableTree(-1525319953, AttachmentList6.class, -1332185464);
    }
}
