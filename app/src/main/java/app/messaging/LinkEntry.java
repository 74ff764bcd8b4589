/*
 * Pairs a link-kind enum with a LinkNode14 child; LinkList9 collects these entries into its list.
 */
package app.messaging;

public final class LinkEntry extends GraphQlTree implements LinkEntryLike {
    public LinkEntry(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public LinkKindEnum getLinkKind() {
        return (LinkKindEnum) getCachedEnum(1901937872, LinkKindEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    public LinkLike getLinkInfo() {
        return (LinkLike) readTreeNodeOf(LinkNode14.class, -1301154032);
    }
}
