/*
 * Holds a count and two long times, all starting at zero.
 */
package app.messaging;

public final class IntLongLongState {
    public int count;
    public long startTime;
    public long endTime;
}
