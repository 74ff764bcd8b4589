/*
 * The interface that StoryNode9 implements under the name StoryFields, which the first commit also
 * gives to a class (StoryFields.java); it stands here under its own name.
 */
package app.messaging;

public interface StoryFields3 {
    PostRef getStory();
    boolean hasStory();
    boolean isEdited();
}
