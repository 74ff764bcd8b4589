/*
 * Holds a mutable boxed Integer, initialised to IntegerConstants.SECOND rather than null.
 */
package app.messaging;

public final class IntegerValueHolderB {
    public Integer value = IntegerConstants.SECOND;
}
