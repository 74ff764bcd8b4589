package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A GraphQL node with: media items, status, count.
 */
public interface MediaListData extends GraphQlNodeMarker {
    ImmutableList getItems();
    MediaStatusData getStatus();
    int getCount();
}
