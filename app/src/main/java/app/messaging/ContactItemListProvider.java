package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A GraphQL node with: contact items.
 */
public interface ContactItemListProvider extends GraphQlNodeMarker {
    ImmutableList getContactItems();
}
