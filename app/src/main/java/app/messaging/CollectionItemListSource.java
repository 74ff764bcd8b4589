package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A node with its collection items.
 */
public interface CollectionItemListSource extends GraphQlNodeMarker {
    ImmutableList getCollectionItems();
}
