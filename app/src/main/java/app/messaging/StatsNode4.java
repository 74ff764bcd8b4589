/*
 * Reads one int and four nullable strings of one node; ContainerNode7 builds this class as the
 * Counts2 value returned by getHolderJ.
 */
package app.messaging;

public final class StatsNode4 extends TreeJNI implements Counts2 {
    public StatsNode4(int typeId, int[] fieldIds) {
        super(typeId, fieldIds);
    }

    @Override
    public int getCount6() {
        // Unlike DetailNode9, this node offers no hasFieldValue check to go with its int.
        return getIntValue(1972790805);
    }

    @Override
    public String getText15() {
        return getCachedNullableString(876023251);
    }

    @Override
    public String getText16() {
        return getCachedNullableString(-734848570);
    }

    @Override
    public String getText17() {
        return getCachedNullableString(-1690722221);
    }

    @Override
    public String getText18() {
        return getCachedNullableString(200672990);
    }
}
