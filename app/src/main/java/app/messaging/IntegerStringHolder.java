/*
 * Pairs a boxed, possibly null Integer with a text string in public fields.
 */
package app.messaging;

public final class IntegerStringHolder {
    public Integer value;
    public String text;
}
