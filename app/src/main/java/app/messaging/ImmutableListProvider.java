package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * Returns a raw ImmutableList, so element types are unchecked.
 */
public interface ImmutableListProvider extends GraphNode {
    ImmutableList getItems();
}
