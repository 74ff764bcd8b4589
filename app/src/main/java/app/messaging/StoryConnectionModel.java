/*
 * A connection of stories: its edges and its page info.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface StoryConnectionModel {
    ImmutableList getStoryEdges();

    StringFlagHolder getPageInfo();
}
