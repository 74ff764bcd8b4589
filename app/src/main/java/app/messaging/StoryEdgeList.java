package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * Edge list returning untyped items, which StoryFeedConnection exposes.
 */
public interface StoryEdgeList extends GraphQlNodeMarker {
    ImmutableList getItems();
}
