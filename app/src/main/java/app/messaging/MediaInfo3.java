/*
 * Describes one media item: URL and thumbnail strings, a MediaKind4 kind, a title, nested
 * ItemAttributes, two cover URI nodes, a StatusHolder9, and visible and pinned flags.
 */
package app.messaging;

public final class MediaInfo3 extends GraphQLTreeNode implements MediaInfoType {
    public MediaInfo3(int initialOffset, int[] fieldKeys) {
        super(initialOffset, fieldKeys);
    }

    @Override
    public String getUrl() {
        return getCachedNullableString(275290592);
    }

    @Override
    public String getThumbnailUrl() {
        return getCachedNullableString(1734516868);
    }

    @Override
    public MediaKind4 getKind() {
        // The enum's UNSET_OR_UNRECOGNIZED_ENUM_VALUE constant is passed with the key, and the
        // result is cast back to MediaKind4.
        return (MediaKind4) getCachedEnum(-1743567613, MediaKind4.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    public String getTitle() {
        return getCachedNullableString(-737588058);
    }

    @Override
    public ItemAttributesType getAttributes() {
        // The attributes are built as ItemAttributes, which in turn reaches RangeHolder4 and
        // RangeBounds.
        return (ItemAttributesType) getCachedNullableTree(-1053058699, ItemAttributes.class, 2088414250);
    }

    @Override
    public UriRefAType getCoverA() {
        return (UriRefAType) getCachedNullableTree(-291760, UriRefA.class, -1172877190);
    }

    @Override
    public UriRefBType getCoverB() {
        return (UriRefBType) getCachedNullableTree(961256200, UriRefB.class, -590081990);
    }

    @Override
    public StatusHolderType getStatusHolder() {
        return (StatusHolderType) getCachedNullableTree(869853039, StatusHolder9.class, -1369045499);
    }

    @Override
    public boolean isVisible() {
        return getBooleanValue(755439261);
    }

    @Override
    public boolean isPinned() {
        return getBooleanValue(296874887);
    }

    /**
     * Tests the same key that isVisible reads. isVisible returns a primitive, so on its own it
     * cannot report an absent field as null.
     */
    @Override
    public boolean hasVisibility() {
        return hasFieldValue(755439261);
    }
}
