/*
 * Checked exception built only from a message; it carries no cause.
 */
package app.messaging;

public final class ParseException extends Exception {
    public ParseException(String str) {
        super(str);
    }
}
