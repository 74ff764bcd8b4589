package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * Root node that returns its items as an untyped ImmutableList.
 */
public interface RootItemList extends GraphQlNodeMarker {
    ImmutableList getItems();
}
