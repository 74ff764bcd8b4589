/*
 * Holds two ints, a long time and a label as public fields.
 */
package app.messaging;

public final class IntLongStringHolder2 {
    public int first;
    public int second;
    public long time;
    public String label;
}
