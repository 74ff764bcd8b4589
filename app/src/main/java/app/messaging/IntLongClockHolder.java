/*
 * Holds a clock, a long time and an int count as public fields.
 */
package app.messaging;

public final class IntLongClockHolder {
    public Clock clock;
    public long time;
    public int count;
}
