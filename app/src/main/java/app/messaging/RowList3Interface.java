package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A GraphQL node with: rows.
 */
public interface RowList3Interface extends GraphQlNodeMarker {
    ImmutableList getRows();
}
