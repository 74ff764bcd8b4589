/*
 * Holder exposing an AttachmentList4 through the cached nullable accessor, and the primary media
 * target of PlayerConfig4.
 */
package app.messaging;

public final class AttachmentListHolder2 extends GraphQlTree implements AttachmentListHolderModel {
    public AttachmentListHolder2(int index, int[] data) {
        super(index, data);
    }

    @Override
    public AttachmentListModel getAttachmentList() {
        return (AttachmentListModel) getCachedNullableTree(-1311285127, AttachmentList4.class, 730429140);
    }
}
