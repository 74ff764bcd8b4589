/*
 * Holds an IntRangeImpl with bounds 48 and 56, typed as WrappedKey.
 */
package app.messaging;

public abstract class IntRangeConstant {
    public static final WrappedKey value = new IntRangeImpl(48, 56);
}
