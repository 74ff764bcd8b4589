/*
 * One analytics event as the loggers queue it: its name and session, its id (-2 and -4 mark the
 * secondary stream), its priority (-2 picks the high-priority queue) and its data.
 */
package app.messaging;

public class LogEvent2 {
    public String eventName;
    public String sessionId;
    public long eventId;
    public long priority;
    public EventData3 data;
}
