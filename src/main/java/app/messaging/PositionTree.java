/*
 * Implements MediaItem13 with a position from getCachedReinterpret into EnumFlagMessageTree, a
 * nullable LocationTree child and an int from getIntValue; PositionTreeB passes the same integers
 * for position and offset.
 */
package app.messaging;

public final class PositionTree extends GraphQlTree implements MediaItem13 {
    public PositionTree(int index, int[] parentState) {
        super(index, parentState);
    }

    @Override
    public EnumFlagMessage getPosition() {
        return (EnumFlagMessage) getCachedReinterpret(1643008820, EnumFlagMessageTree.class, 1590155259);
    }

    @Override
    public MediaBounds getLocationTree() {
        return (MediaBounds) getCachedNullableTree(1748708784, LocationTree.class, -300729833);
    }

    @Override
    public int getOffset() {
        return getIntValue(55126294);
    }
}
