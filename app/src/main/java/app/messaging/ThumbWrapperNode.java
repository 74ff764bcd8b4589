/*
 * Implements GifType by exposing a single optional ThumbNode8 child, read through the cached
 * nullable-tree lookup.
 */
package app.messaging;

public final class ThumbWrapperNode extends GraphQLTreeNode implements GifType {
    public ThumbWrapperNode(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public ThumbNode8Interface getCaptionNode() {
        return (ThumbNode8Interface) super.getCachedNullableTree(-1724798685, ThumbNode8.class, 1947262248);
    }
}
