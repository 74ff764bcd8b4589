package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A GraphQL node with: count, first text value, item list.
 */
public interface ItemListNodeInterface extends GraphQlNodeMarker {
    int getCount();

    TextValueInterface getFirstTextValue();

    ImmutableList toItemList();
}
