/*
 * A story node as its edge reads it: its item list and comment children, a string value, a flag
 * and whether the flag is present, and its id.
 */
package app.messaging;

public interface StoryNodeModel {
    ListSource4 getStoryNodeTree();

    IdHolder4 getCommentTree();

    String getStringValue();

    boolean hasFlagValue();

    boolean getFlagValue();

    String getId();
}
