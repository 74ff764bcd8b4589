package app.messaging;

import com.google.common.collect.ImmutableList;

public interface PagedItemsB extends GraphQlNodeMarker {
    ImmutableList getItems();
    int getTotalCount();
}
