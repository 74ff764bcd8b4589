package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * Edge list returning untyped items, which StoryTopLevelConnection exposes.
 */
public interface StoryTopLevelEdgeList extends GraphQlNodeMarker {
    ImmutableList getItems();
    default ImmutableList getThreads() { return null; }
}
