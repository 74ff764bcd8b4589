/*
 * Exposes a TimeNodeBase child through getCachedReinterpret, cast to TimeValueLike; TimeHolder3
 * holds this node optionally.
 */
package app.messaging;

public final class TimeNode2 extends GraphQlTree implements TimeLike {
    public TimeNode2(int i, int[] iArr) {
        super(i, iArr);
    }
    @Override
    public TimeValueLike getTimeValue() {
        return (TimeValueLike) getCachedReinterpret(-2001937414, TimeNodeBase.class, 1015453512);
    }
}
