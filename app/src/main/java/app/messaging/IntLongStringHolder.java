/*
 * Groups an int, a long named time and a string; the numbers default to 0.
 */
package app.messaging;

public final class IntLongStringHolder {
    public int value;
    public long time;
    public String text;
}
