package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A node with its slot values.
 */
public interface SlotValueListProvider extends GraphQlNodeMarker {
    ImmutableList getSlotValues();
}
