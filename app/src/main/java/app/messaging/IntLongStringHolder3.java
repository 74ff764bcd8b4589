/*
 * Holds an int, a long and a String; the numbers start at zero and the text starts null.
 */
package app.messaging;

public final class IntLongStringHolder3 {
    public int count;
    public long time;
    public String text;
}
