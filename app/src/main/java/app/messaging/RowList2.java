package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A node with its rows.
 */
public interface RowList2 extends GraphQlNodeMarker {
    ImmutableList getRows();
}
