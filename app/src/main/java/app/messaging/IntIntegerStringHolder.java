package app.messaging;

/**
 * Groups a primitive int, a nullable boxed Integer and a String.
 */
public final class IntIntegerStringHolder {
    public int intValue;
    public Integer boxedInt;
    public String stringValue;
}
