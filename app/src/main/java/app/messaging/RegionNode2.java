/*
 * Region view combining optional CoordinatesNode coordinates, an int index and a name.
 */
package app.messaging;

public final class RegionNode2 extends GraphQlTree implements HasRankedListItem {
    public RegionNode2(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override // app.messaging.HasRankedListItem
    public HasRatioHolder getCoordinates() {
        return (HasRatioHolder) getCachedNullableTree(3076010, CoordinatesNode.class, 1380268299);
    }

    @Override // app.messaging.HasRankedListItem
    public int getIndex() {
        // The index key 100346066 is the same one SegmentNode2.getIndex uses, so both classes read
        // their index from the same key.
        return getIntValue(100346066);
    }

    @Override // app.messaging.HasRankedListItem
    public String getName() {
        return getStringName();
    }
}
