/*
 * Exposes a GraphQlTree node as ImageCollection2 with a title, a list of ImageList nodes and a
 * list of TagList nodes.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class ImageCollection extends GraphQlTree implements ImageCollection2 {

    public ImageCollection(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public String getTitle() {
        return getCachedNullableString(1862906308);
    }

    @Override
    public ImmutableList getImageLists() {
        // Each ImageList in turn lists ImageEntry nodes.
        return getCachedTreeList(518641629, ImageList.class, -1421746738);
    }

    @Override
    public ImmutableList getTagLists() {
        return getCachedTreeList(1167511564, TagList.class, 883940917);
    }
}
