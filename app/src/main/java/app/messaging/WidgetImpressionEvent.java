/*
 * One widget event for the widget event logger: what happened (impression, click, vpv), to which
 * object, on which surface and container, with the ids of the context, the destination, who
 * acted, the ids it concerns and extra key-value data.
 */
package app.messaging;

import java.util.List;
import java.util.Map;

public final class WidgetImpressionEvent {
    public final String eventId;
    public final String eventName;
    public final String feature;
    public final String objectType;
    public final String surface;
    public final String containerType;
    public final String contextName;
    public final String contextId;
    public final String objectId;
    public final String destination;
    public final String trigger;
    public final String actor;
    public final List relatedIds;
    public final Map extras;

    public WidgetImpressionEvent(String eventId, String eventName, String feature, String objectType, String surface, String containerType, String contextName, String contextId, String objectId, String destination, String trigger, String actor, List relatedIds, Map extras) {
        this.eventId = eventId;
        this.eventName = eventName;
        this.feature = feature;
        this.objectType = objectType;
        this.surface = surface;
        this.containerType = containerType;
        this.contextName = contextName;
        this.contextId = contextId;
        this.objectId = objectId;
        this.destination = destination;
        this.trigger = trigger;
        this.actor = actor;
        this.relatedIds = relatedIds;
        this.extras = extras;
    }
}
