/*
 * Reads a list of RegionNode children under one key and returns them as a raw list of images.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class RegionList2 extends GraphQlTree implements ImageListProvider {
    public RegionList2(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public ImmutableList getImages() {
        return getCachedTreeList(445974727, RegionNode.class, -2129698353);
    }
}
