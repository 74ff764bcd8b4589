/*
 * Pairs an int count with a long time, both starting at 0.
 */
package app.messaging;

public final class IntLongHolder3 {
    public int count;
    public long time;
}
