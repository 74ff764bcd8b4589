/*
 * A view that StoryRefNode implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface StoryRefFields {
    CountFields14 getCountNode();

    StoryFields2 getStoryNode();
}
