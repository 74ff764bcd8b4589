/*
 * Holds a mutable boxed Integer, initialised to IntConstants.SECOND rather than null.
 */
package app.messaging;

public final class IntegerValueHolderB {
    public Integer value = IntConstants.SECOND;
}
