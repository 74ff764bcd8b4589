/*
 * Describes a thumbnail with a link child, read as a LinkNode2 that holds a label and a URI, and a
 * kind enum; the enum getter passes ThumbnailKind.UNSET_OR_UNRECOGNIZED_ENUM_VALUE to
 * getCachedEnum as the fallback.
 */
package app.messaging;

public final class ThumbnailNode2 extends GraphQlTree implements ThumbnailHolder8 {
    public ThumbnailNode2(int i, int[] data) {
        super(i, data);
    }

    @Override
    public final LinkHolder2 getLink() {
        return (LinkHolder2) getCachedNullableTree(103772132, LinkNode2.class, -1638274222);
    }

    @Override
    public final ThumbnailKind getKind() {
        return (ThumbnailKind) getCachedEnum(1939875509, ThumbnailKind.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }
}
