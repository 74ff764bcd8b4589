/*
 * Holds long startTime and endTime; their order is not checked here.
 */
package app.messaging;

public final class TimeRange2 {
    public long startTime;
    public long endTime;
}
