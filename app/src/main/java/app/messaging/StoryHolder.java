/*
 * Title, headline, subtitle, flag and raw items, with three StoryNode children, A, B and C, each
 * read separately.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface StoryHolder extends GraphNode {
    default String getTitle() {
        return null;
    }
    default StoryNodeA getStoryNodeA() {
        return null;
    }
    default String getHeadline() {
        return null;
    }
    default StoryNodeB getStoryNodeB() {
        return null;
    }
    default String getSubtitle() {
        return null;
    }
    default ImmutableList getItems() {
        return null;
    }
    default StoryNodeC getStoryNodeC() {
        return null;
    }
    default boolean isFlagA() {
        return false;
    }

    default Object getStory() {
        return null;
    }
}
