package app.messaging;

import com.google.common.collect.ImmutableList;

public interface PagedItems extends GraphQlNodeMarker {
    ImmutableList getItems();
    int getTotalCount();
}
