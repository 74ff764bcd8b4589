package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A node with its slots.
 */
public interface SlotList extends GraphQlNodeMarker {
    ImmutableList getSlots();
}
