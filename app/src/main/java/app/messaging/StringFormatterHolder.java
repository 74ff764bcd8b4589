/*
 * Pairs a text string with a TextFormatter; both fields start out null.
 */
package app.messaging;

public final class StringFormatterHolder {
    public String text;
    public TextFormatter formatter;
}
