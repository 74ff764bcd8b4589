/*
 * An analytics event together with the map of extra parameters that its caller fills before
 * logging it.
 */
package app.messaging;

import java.util.Map;

public final class EventAndMap {
    public AnalyticsEvent2 event;
    public Map params;
}
