package app.messaging;

import java.util.Map;

/**
 * One event as EventRecordFactory.createEvent builds it: its name, optional code, payload, the
 * event time and the uptime in milliseconds, and its metadata map.
 */
public final class EventRecord {
    public String name;
    public Integer code;
    public EventPayload payload;
    public long eventMillis;
    public long uptimeMillis;
    public Map metadata;
}
