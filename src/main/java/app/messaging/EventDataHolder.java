/*
 * Holds event data, a raw list of items and event options.
 */
package app.messaging;

import java.util.List;

public final class EventDataHolder {
    public EventData2 eventData;
    public List items;
    public EventOptions options;
}
