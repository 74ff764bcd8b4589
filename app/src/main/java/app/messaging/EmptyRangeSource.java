/*
 * RangeSource with no state; EMPTY is a shared instance, and both constructors do nothing.
 */
package app.messaging;

public final class EmptyRangeSource implements RangeSource {
    public static final EmptyRangeSource EMPTY;

    public EmptyRangeSource() {
    }

    public EmptyRangeSource(int ignored) {
    }

    static {
        EMPTY = new EmptyRangeSource(0);
    }

}
