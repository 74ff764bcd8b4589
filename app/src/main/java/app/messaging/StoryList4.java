/*
 * The interface that StoryList3 implements under the name StoryList, which the first commit also
 * gives to a class (StoryList.java); it stands here under its own name.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface StoryList4 {
    ImmutableList getStories();
}
