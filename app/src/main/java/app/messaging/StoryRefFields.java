/*
 * A view that StoryRefNode implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface StoryRefFields {
    CountLike getCountNode();

    StoryFields2 getStoryNode();
}
