package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A GraphQL node with: filters.
 */
public interface FilterList extends GraphQlNodeMarker {
    ImmutableList getFilters();
}
