/*
 * One debug event as MapLogger hands it to its subscribers (ParserStep): its level, type, the
 * render state it belongs to, its attributes and when it happened.
 */
package app.messaging;

import java.util.Map;

public final class LogEntry {
    public final LogLevel level;
    public final String type;
    public final String renderStateId;
    public final Map attributes;
    public final long timestamp;

    public LogEntry(LogLevel level, String type, String renderStateId, Map attributes, long timestamp) {
        this.level = level;
        this.type = type;
        this.renderStateId = renderStateId;
        this.attributes = attributes;
        this.timestamp = timestamp;
    }
}
