package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A GraphQL node with: items a, items b, display name3.
 */
public interface ItemsModel extends GraphQlNodeMarker {
    ImmutableList getItemsA();

    ImmutableList getItemsB();

    String getDisplayName3();
}
