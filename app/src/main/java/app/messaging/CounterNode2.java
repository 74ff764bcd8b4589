/*
 * A child of ItemNode8's list: the same color string and integer level that ColorModel reads from
 * the element form of that list (keys -1096319662 and -294914069).
 */
package app.messaging;

public final class CounterNode2 extends GraphQlTree implements ColorSourceType {
    public CounterNode2(int i, int[] ints) {
        super(i, ints);
    }

    @Override
    public String getColor() {
        return getCachedNullableString(-1096319662);
    }

    @Override
    public int getLevel() {
        return getIntValue(-294914069);
    }
}
