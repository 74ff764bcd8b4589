package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A GraphQL node with: link items, status, count.
 */
public interface LinkListData extends GraphQlNodeMarker {
    ImmutableList getItems();
    LinkStatusData getStatus();
    int getCount();
}
