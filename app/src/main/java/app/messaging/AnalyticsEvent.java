package app.messaging;

import java.util.Map;

/**
 * An analytics event that the thread view, image loads and spans build field by field: its stage,
 * kind, id and revision (ThreadStateFactory fills them in; null where not set), and the
 * parameters put on it. Logging puts the four values among the parameters, then logs the event
 * like any other.
 */
public class AnalyticsEvent extends AnalyticsEvent2 {
    static final String EVENT_NAME = "thread_view_event";

    /** The marker that the builder passed (0 for an event that is filled in field by field). */
    public final int origin;
    public Integer stage;
    public Integer kind;
    public Integer id;
    public Integer revision;

    public AnalyticsEvent(int origin) {
        super(EVENT_NAME);
        this.origin = origin;
    }

    public void put(AnalyticsKey key, String value) { putString(key.value, value); }
    public void setKey(AnalyticsKey key, String value) { putString(key.value, value); }

    public void setEventId(String eventId) { putString("event_id", eventId); }
    public void setSurface(String surface) { putString("surface", surface); }
    public void setPromptId(String promptId) { putString("prompt_id", promptId); }
    public void setType(String type) { putString("type", type); }

    /** Puts the extra fields that the surface's logging info holds (none when it has made none yet). */
    public void attachView(EntryView view) {
        if (view != null && view.extras != null) {
            for (Object entry : view.extras.entrySet()) {
                Map.Entry field = (Map.Entry) entry;
                addProperty(String.valueOf(field.getKey()), field.getValue());
            }
        }
    }

    public void setScreen(EntryView view) { attachView(view); }
    public void addEntry(EntryView view) { attachView(view); }

    @Override
    public void log() {
        addProperty("stage", stage);
        addProperty("kind", kind);
        addProperty("id", id);
        addProperty("revision", revision);
        super.log();
    }
}
