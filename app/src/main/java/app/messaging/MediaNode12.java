/*
 * Result element of MediaListNode4 combining a MediaInfoNode of images and videos, a list of
 * UrlNode2 entries and a title from readText.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class MediaNode12 extends GraphQLTreeNode implements DetailProvider2 {
    public MediaNode12(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public ItemPairProvider2 getMediaInfo() {
        // Obtained by reinterpreting this node's data rather than through a nullable child key.
        return (ItemPairProvider2) getCachedReinterpret(-1250637918, MediaInfoNode.class, -1215254593);
    }

    @Override
    public ImmutableList getMediaUrls() {
        return getCachedTreeList(794063589, UrlNode2.class, -1256013937);
    }

    @Override
    public String getMediaTitle() {
        return readText();
    }
}
