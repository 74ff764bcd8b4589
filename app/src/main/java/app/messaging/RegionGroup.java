/*
 * Top of the region chain: reads a RegionHolder child under key 2031978459, mirroring
 * CategoryGroup and TopicGroup.
 */
package app.messaging;

public final class RegionGroup extends GraphQlTree implements ImageListOwner {
    public RegionGroup(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public ImageListHolder3 getImageListHolder() {
        return (ImageListHolder3) getCachedNullableTree(2031978459, RegionHolder.class, -1546384366);
    }
}
