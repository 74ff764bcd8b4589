/*
 * Title and items have separate getters, and the items return a raw, unmodifiable ImmutableList.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A list with a title and items.
 */
public interface TitledList extends GraphNode {
    String getTitle();
    ImmutableList getItems();
}
