package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A counted list node: its items, the first page info and the total count.
 */
public interface CountedListProvider extends GraphQlNodeMarker {
    ImmutableList getItems();

    GridPageInfoProvider getFirst();

    int getCount();
}
