package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A GraphQL node with: events. Each implementer gives the members it reads; the others stay empty.
 */
public interface EventList extends GraphQlNodeMarker {
    default ImmutableList getEvents() {
        return null;
    }
    default String getActionLabel() { return null; }
    default EventHandlers getActionSet() { return null; }

    default EventKind2 getActionType() {
        return null;
    }
}
