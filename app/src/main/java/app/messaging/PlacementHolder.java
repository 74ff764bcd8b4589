/*
 * PlacementHolder holds one nullable Placement2 child, making it the entry point to the three
 * overlay chains.
 */
package app.messaging;

public final class PlacementHolder extends GraphQlTree implements PlacementHolderInfo {
    public PlacementHolder(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public PlacementInfo getPlacement() {
        return (PlacementInfo) getCachedNullableTree(-1998032861, Placement2.class, -1436333888);
    }
}
