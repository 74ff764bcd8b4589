/*
 * Records each log entry in the tracker, then writes an event with the context's user session and
 * label, stamped with the entry's own clock time.
 */
package app.messaging;

public final class EventLogger7 implements LogSink {
    public final MutableStateHolder2 tracker;
    public final EventWriter logger;
    public final EventContext context;

    public EventLogger7(MutableStateHolder2 tracker, EventContext context, EventWriter logger) {
        this.tracker = tracker;
        this.logger = logger;
        this.context = context;
    }

    @Override
    public void onLog(LogEntry event) {
        // The tracker gets the entry before the event is written.
        tracker.addEntry(event);
        EventContext ctx = context;
        EventWriter.logEvent(ctx.userSession, null, ctx.label, event.getClock().now());
    }
}
