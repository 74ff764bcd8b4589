/*
 * Exposes a GraphQlTree node as ImageList2, returning a list of ImageEntry nodes from the getNames
 * accessor.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class ImageList extends GraphQlTree implements ImageList2 {

    public ImageList(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public ImmutableList getNames() {
        return getCachedTreeList(1097546742, ImageEntry.class, 998497816);
    }
}
