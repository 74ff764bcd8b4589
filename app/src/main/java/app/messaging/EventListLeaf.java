package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A node with its event items.
 */
public interface EventListLeaf extends GraphQlNodeMarker {
    ImmutableList getEventItems();
}
