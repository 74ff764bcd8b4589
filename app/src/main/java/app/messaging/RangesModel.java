package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A node with its items o.
 */
public interface RangesModel extends GraphQlNodeMarker {
    ImmutableList getItemsO();
}
