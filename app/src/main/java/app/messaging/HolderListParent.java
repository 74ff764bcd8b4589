package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A node with its holders.
 */
public interface HolderListParent extends GraphQlNodeMarker {
    ImmutableList getHolders();
}
