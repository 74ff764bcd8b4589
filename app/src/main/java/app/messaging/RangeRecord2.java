/*
 * Describes a range with two ints read by separate keys and a required TextItemB child fetched
 * through the required-range helper.
 */
package app.messaging;

public final class RangeRecord2 extends GraphQLTreeNode implements RangeContract{
    public RangeRecord2(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public int getLength() {
        return getIntValue(-1532887371);
    }

    @Override
    public TextItemBContract getRange() {
        return (TextItemBContract) getRequiredRangeTree(TextItemB.class, 1532579530);
    }

    @Override
    public int getEndIndex() {
        return getIntValue(1942471790);
    }
}
