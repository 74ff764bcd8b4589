package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A GraphQL node with: items, status.
 */
public interface ChildListData extends GraphQlNodeMarker {
    ImmutableList getItems();

    ChildStatusData getStatus();
}
