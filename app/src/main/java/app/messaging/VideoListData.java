package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A GraphQL node with: items, status.
 */
public interface VideoListData extends GraphQlNodeMarker {
    ImmutableList getItems();

    VideoStatusData getStatus();
}
