/*
 * A list of items plus the queue id whose executor EventDispatcher8 runs them on.
 */
package app.messaging;

import java.util.List;

public final class EventRuleGroup {
    public final List items;
    public final int queueId;

    public EventRuleGroup(List items, int queueId) {
        this.queueId = queueId;
        this.items = items;
    }
}
