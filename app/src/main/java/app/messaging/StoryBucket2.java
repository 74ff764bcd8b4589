/*
 * The interface that ImageNode15 implements under the name StoryBucket, which the first commit
 * also gives to a class (StoryBucket.java); it stands here under its own name.
 */
package app.messaging;

public interface StoryBucket2 {
    StoryItem getImage();
}
