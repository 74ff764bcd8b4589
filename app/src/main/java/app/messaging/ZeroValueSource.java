/*
 * Value source that returns LazyMode.ZERO as its integer and 0 as its offset; ZERO is a shared
 * instance and both constructors do nothing.
 */
package app.messaging;

public final class ZeroValueSource implements ValueSource2 {
    public static final ZeroValueSource ZERO = new ZeroValueSource(0);
    public static final Integer ZERO_VALUE = LazyMode.ZERO;

    public ZeroValueSource() {
    }

    @Override // app.messaging.ValueSource2
    public final Integer getZeroInteger() {
        return ZERO_VALUE;
    }

    @Override // app.messaging.ValueSource2
    public final long getZeroOffset() {
        return 0L;
    }

    public ZeroValueSource(int i) {
    }
}
