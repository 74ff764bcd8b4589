package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A node with its items.
 */
public interface ListNodeType extends GraphQlNodeMarker {
    ImmutableList getItems();
}
