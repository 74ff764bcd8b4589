/*
 * Reads a RegionList2 child under key 934004839, the list key shared with the category and topic
 * holders.
 */
package app.messaging;

public final class RegionHolder extends GraphQlTree implements ImageListHolder3 {
    public RegionHolder(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public ImageListProvider getImageList() {
        return (ImageListProvider) getCachedNullableTree(934004839, RegionList2.class, -1109762402);
    }
}
