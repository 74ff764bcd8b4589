package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A GraphQL node with: primary label, secondary label, items. Each implementer gives the members
 * it reads; the others stay empty.
 */
public interface ItemCollectionProvider extends GraphQlNodeMarker {
    default String getPrimaryLabel() {
        return null;
    }

    default String getSecondaryLabel() {
        return null;
    }

    ImmutableList getItems();
}
