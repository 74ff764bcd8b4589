/*
 * Starts the rating chain reached from Layout5 and descends to Progress and then Count2; its first
 * constant matches Section10's.
 */
package app.messaging;

public final class Rating2 extends GraphQlTree implements CountHolderD {
    public Rating2(int _offset, int[] _table) {
        super(_offset, _table);
    }

    @Override
    public CountHolderC getCountRefB() {
        return getCachedNullableTree(-43077952, Progress.class, -2110378895);
    }
}
