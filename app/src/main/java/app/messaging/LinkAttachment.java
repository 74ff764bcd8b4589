/*
 * Pairs a link preview holder with a flagged boolean. The flag reads the same key as
 * LinkAttachmentFlags.isFlagged.
 */
package app.messaging;

public final class LinkAttachment extends BaseModelWithTree implements LinkAttachmentType {
    public LinkAttachment(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public LinkPreviewHolderType getLinkPreviewHolder() {
        return (LinkPreviewHolderType) getCachedReinterpret(1258512360, LinkPreviewHolder.class, -1540826637);
    }

    @Override
    public final boolean isFlagged() {
        return getBooleanValue(-2024077166);
    }
}
