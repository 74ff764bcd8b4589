/*
 * ArchiveData view that wraps a MediaWrapperNode2; MediaParentNode reaches it as its root tree.
 */
package app.messaging;

public final class MediaOuterNode extends GraphQlTree implements ArchiveData {
    public MediaOuterNode(int i, int[] iArr) {
        super(i, iArr);
    }
    @Override
    public final ArchiveItems getItems() {
        return (ArchiveItems) getCachedNullableTree(1091464861, MediaWrapperNode2.class, -568509470);
    }
}
