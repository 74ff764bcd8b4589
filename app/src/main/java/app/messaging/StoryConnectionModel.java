package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A GraphQL node with: story edges, page info.
 */
public interface StoryConnectionModel extends GraphQlNodeMarker {
    ImmutableList getStoryEdges();

    StringFlagHolder getPageInfo();
}
