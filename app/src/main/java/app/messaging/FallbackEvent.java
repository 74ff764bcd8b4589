package app.messaging;

/**
 * A player fallback event handed to the monitor callback: the source id it is tagged with, the
 * part that fell back (e.g. MANIFEST), the event type (e.g. FALLBACK_TRIGGERED) and the message.
 */
public final class FallbackEvent {
    public final String sourceId;
    public final String component;
    public final String type;
    public final String message;

    public FallbackEvent(String sourceId, String component, String type, String message) {
        this.sourceId = sourceId;
        this.component = component;
        this.type = type;
        this.message = message;
    }
}
