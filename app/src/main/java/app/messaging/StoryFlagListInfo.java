/*
 * The interface that StoryFlagList implements under this name: the story's flags one by one, and
 * its single flag field.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface StoryFlagListInfo {
    ImmutableList getStoryFlags();

    StoryFlagInfo getStoryFlag();
}
