package app.messaging;

import java.util.Map;

/**
 * What its implementers give: on log event.
 */
public interface LogEventListener {
    void onLogEvent(String str, String str2, Map map, Map map2, int i);
}
