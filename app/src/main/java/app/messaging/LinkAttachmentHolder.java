/*
 * Holds a link attachment read as a LinkAttachment nested tree, which leads on to the preview
 * holder and then the preview.
 */
package app.messaging;

public final class LinkAttachmentHolder extends BaseModelWithTree implements LinkAttachmentHolderType {
    @Override
    public LinkAttachmentType getLinkAttachment() {
        return (LinkAttachmentType) getCachedNullableTree(-1606223187, LinkAttachment.class, -12411601);
    }

    public LinkAttachmentHolder(int i, int[] iArr) {
        super(i, iArr);
    }
}
