package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A GraphQL node with: slots.
 */
public interface SlotListProvider extends GraphQlNodeMarker {
    ImmutableList getSlots();
}
