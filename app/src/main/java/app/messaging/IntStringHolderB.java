/*
 * Pairs a primitive int, defaulting to 0, with a string defaulting to null.
 */
package app.messaging;

public final class IntStringHolderB {
    public int value;
    public String text;
}
