/*
 * One event of a thread's event list: when it starts and when it ends, each in epoch milliseconds
 * and null when unknown.
 */
package app.messaging;

public final class EventInfo {
    public final Number startTime;
    public final Number endTime;

    public EventInfo(Number startTime, Number endTime) {
        this.startTime = startTime;
        this.endTime = endTime;
    }
}
