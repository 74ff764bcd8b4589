/*
 * The interface that FeedUnitFields implements under the name FeedUnitModel, which the first
 * commit also gives to a class (FeedUnitModel.java); it stands here under its own name.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface FeedUnitModel3 {
    ImmutableList getTags();
    StoryType getStoryType();
    String getStoryText();
    int getRank();
}
