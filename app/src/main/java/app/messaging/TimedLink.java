/*
 * Combines a link attachment holder, a flags holder and a long timestamp. The two holders give two
 * routes to the same flagged key, one through LinkAttachment and one through LinkAttachmentFlags.
 */
package app.messaging;

public final class TimedLink extends BaseModelWithTree implements AttachmentApi {
    @Override
    public final LinkAttachmentHolderType getLinkAttachmentHolder() {
        return (LinkAttachmentHolderType) getCachedNullableTree(244603111, LinkAttachmentHolder.class, -13388594);
    }

    @Override
    public final LinkAttachmentFlagsHolderType getLinkAttachmentFlagsHolder() {
        return (LinkAttachmentFlagsHolderType) getCachedNullableTree(-616808, LinkAttachmentFlagsHolder.class, 1262374694);
    }

    @Override
    public final long getTimestamp() {
        return getTimeValue(55126294);
    }

    public TimedLink(int i, int[] iArr) {
        super(i, iArr);
    }
}
