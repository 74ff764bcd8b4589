package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A node with its filters.
 */
public interface FilterListProvider extends GraphQlNodeMarker {
    ImmutableList getFilters();
}
