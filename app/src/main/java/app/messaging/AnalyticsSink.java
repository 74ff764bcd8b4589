package app.messaging;

import java.util.Map;

/**
 * Contract for an analytics destination that can be toggled, filled and reset.
 */
public interface AnalyticsSink {
    void clear();
    boolean isEnabled();
    void putParams(String str, Map map);
    void putString(String str, String str2);
    void reset();
}
