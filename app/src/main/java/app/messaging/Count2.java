/*
 * Ends the Rating2, Progress, Count2 chain by reading a single int value from this node.
 */
package app.messaging;

public final class Count2 extends GraphQlTree implements CountHolderB {
    public Count2(int _offset, int[] _table) {
        super(_offset, _table);
    }

    @Override
    public int getCountB() {
        return getIntValue(1748033536);
    }
}
