/*
 * Title, headline, subtitle, flag and raw items, with three StoryNode children, A, B and C, each
 * read separately.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface StoryHolder extends GraphNode {
    String getTitle();
    StoryNodeA getStoryNodeA();
    String getHeadline();
    StoryNodeB getStoryNodeB();
    String getSubtitle();
    ImmutableList getItems();
    StoryNodeC getStoryNodeC();
    boolean isFlagA();

    default Object getStory() {
        return null;
    }
}
