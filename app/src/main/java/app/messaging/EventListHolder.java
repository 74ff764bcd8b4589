package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A GraphQL node with: events, action items. Each implementer gives the members it reads; the others stay empty.
 */
public interface EventListHolder extends GraphQlNodeMarker {
    default EventList getEvents() {
        return null;
    }

    default ImmutableList getActionItems() {
        return null;
    }
}
