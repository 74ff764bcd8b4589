/*
 * Holds a mutable boxed Integer, initialised to IntConstants.FIRST rather than null.
 */
package app.messaging;

public final class IntegerValueHolderA {
    public Integer value = IntConstants.FIRST;
}
