/*
 * Pairs a Number, which may be any boxed numeric type, with a text string.
 */
package app.messaging;

public final class NumberStringHolder {
    public Number number;
    public String text;
}
