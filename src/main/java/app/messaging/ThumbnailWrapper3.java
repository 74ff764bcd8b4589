/*
 * Holds its own text and a nullable Thumbnail5 child. Both levels read text under the same key,
 * 635999834, each from its own node.
 */
package app.messaging;

public final class ThumbnailWrapper3 extends GraphQLTreeNode implements ThumbnailWrapperModel {
    public ThumbnailWrapper3(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public String getText() {
        return getCachedNullableString(635999834);
    }

    @Override
    public ThumbnailModel getThumbnail() {
        return (ThumbnailModel) getCachedNullableTree(1273758654, Thumbnail5.class, 2101904589);
    }
}
