/*
 * Reads a count and its type from the tree; getCount returns a primitive int, so it cannot signal
 * a missing field with null.
 */
package app.messaging;

public final class Counter7 extends GraphQlTree implements Count3 {
    public Counter7(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public int getCount() {
        return getIntValue(117382490);
    }

    @Override
    public CountType getCountType() {
        return (CountType) getCachedEnum(-965033536, CountType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }
}
