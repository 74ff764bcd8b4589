/*
 * Holds two ints, starting at zero, and a String.
 */
package app.messaging;

public final class IntIntString {
    public int first;
    public int second;
    public String text;
}
