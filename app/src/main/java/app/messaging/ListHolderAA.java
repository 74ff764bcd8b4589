package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A node with its items.
 */
public interface ListHolderAA extends GraphQlNodeMarker {
    ImmutableList getItems();
}
