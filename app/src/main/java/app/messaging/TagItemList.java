package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A node with its tag items.
 */
public interface TagItemList extends GraphQlNodeMarker {
    ImmutableList getTagItems();
}
