/*
 * Builds the text of a one-field value: the given head (such as "Error(error="), the value, and a
 * closing parenthesis.
 */
package app.messaging;

public final class ObjectStrings {
    private ObjectStrings() {
    }

    public static String describe(String head, Object value) {
        return head + value + ")";
    }
}
