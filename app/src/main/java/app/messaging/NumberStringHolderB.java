/*
 * Keeps a Number and a String together in plain public fields.
 */
package app.messaging;

public final class NumberStringHolderB {
    public Number number;
    public String text;
}
