/*
 * Ends a data class's toString with its last field, an object, and the closing parenthesis.
 */
package app.messaging;

public final class ToStringTail {
    private ToStringTail() {
    }

    public static String appendAndClose(Object value, String label, StringBuilder builder) {
        return builder.append(label).append(value).append(')').toString();
    }
}
