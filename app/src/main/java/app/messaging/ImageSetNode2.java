/*
 * Implements VideoInfoSource over a tree node that offers a list of ColorWrapperNode thumbs, an
 * optional HeaderNode3 and an optional ImageNode23. StoryNode14 reaches this class through
 * getImageSet, which reinterprets one of its fields as this class.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class ImageSetNode2 extends GraphQLTreeNode implements VideoInfoSource {
    public ImageSetNode2(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public ImmutableList getThumbList() {
        return super.getCachedTreeList(1414054450, ColorWrapperNode.class, 1213444696);
    }

    @Override
    public HeaderNode3Interface getThumbNode() {
        return (HeaderNode3Interface) super.getCachedNullableTree(2065267682, HeaderNode3.class, 1561404738);
    }

    @Override
    public ImageNode23Interface getImageNode() {
        return (ImageNode23Interface) super.getCachedNullableTree(786737588, ImageNode23.class, 351607671);
    }
}
