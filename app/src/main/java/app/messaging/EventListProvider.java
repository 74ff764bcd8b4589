package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A node with its events.
 */
public interface EventListProvider extends GraphQlNodeMarker {
    ImmutableList getEvents();
}
