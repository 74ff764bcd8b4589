/*
 * Forms the middle of the rating chain: Rating2 reaches this node, which yields the Count2 holding
 * the int count.
 */
package app.messaging;

public final class Progress extends GraphQlTree implements CountHolderC {
    public Progress(int _offset, int[] _table) {
        super(_offset, _table);
    }

    @Override
    public CountHolderB getCountRefA() {
        return getCachedNullableTree(-1639984446, Count2.class, 496990292);
    }
}
