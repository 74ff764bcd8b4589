/*
 * Mirrors PositionTree for VideoItem, with the same integers for position and offset. Only the
 * location child differs: it names LocationTreeB with a different trailing integer.
 */
package app.messaging;

public final class PositionTreeB extends GraphQlTree implements VideoItem {
    public PositionTreeB(int index, int[] parentState) {
        super(index, parentState);
    }

    @Override
    public EnumFlagMessage getPosition() {
        return (EnumFlagMessage) getCachedReinterpret(1643008820, EnumFlagMessageTree.class, 1590155259);
    }

    @Override
    public MediaRef5 getLocationTreeB() {
        return (MediaRef5) getCachedNullableTree(1748708784, LocationTreeB.class, -1764388111);
    }

    @Override
    public int getOffset() {
        return getIntValue(55126294);
    }
}
