/*
 * Returns its time-value subtree reinterpreted as TimeNodeBase and cast to TimeValueLike for
 * callers.
 */
package app.messaging;

public final class ThumbnailNode6 extends GraphQlTree implements TimeFields {
    public ThumbnailNode6(int i, int[] values) {
        super(i, values);
    }

    @Override
    public TimeValueLike getTimeValue() {
        return (TimeValueLike) getCachedReinterpret(-2001937414, TimeNodeBase.class, 1015453512);
    }
}
