package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A node with its snapshot items.
 */
public interface SnapshotItemList extends GraphQlNodeMarker {
    ImmutableList getSnapshotItems();
}
