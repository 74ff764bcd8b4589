package app.messaging;

/**
 * Holds a nullable boxed Integer and a String reference.
 */
public final class IntegerStringHolder2 {
    public Integer intValue;
    public String stringValue;
}
