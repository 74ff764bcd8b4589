package app.messaging;

import java.util.Map;

/**
 * Logs events and values keyed by LogKey, each with an untyped value and a String tag. The two
 * event methods take identical parameters, and logMap takes a raw Map.
 */
public interface EventLogger19 {
    void logEvent(EventScope eventScope, LogKey logKey, Object value, String tag);

    void logMap(Map map);

    void logValue(LogKey logKey, Object value, String tag);

    void logEventWithTag(EventScope eventScope, LogKey logKey, Object value, String tag);
}
