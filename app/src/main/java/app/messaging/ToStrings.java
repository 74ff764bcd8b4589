/*
 * toString helpers of the one-field state classes: the text before the value ("Success(data="),
 * then the value, then the closing parenthesis.
 */
package app.messaging;

public final class ToStrings {
    private ToStrings() {
    }

    public static String ofValue(String prefix, Object value) {
        return prefix + value + ')';
    }

    public static String wrapValue(String prefix, Object value) {
        return ofValue(prefix, value);
    }

    public static String withValue(String prefix, Object value) {
        return ofValue(prefix, value);
    }
}
