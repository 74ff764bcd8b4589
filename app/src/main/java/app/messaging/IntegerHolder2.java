/*
 * Holds one boxed Integer, which is null rather than 0 until set.
 */
package app.messaging;

public final class IntegerHolder2 {
    public Integer boxedValue;
}
