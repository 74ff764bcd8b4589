/*
 * Holds a mutable boxed Integer, initialised to IntegerConstants.FIRST rather than null.
 */
package app.messaging;

public final class IntegerValueHolderA {
    public Integer value = IntegerConstants.FIRST;
}
