/*
 * A view that StoryNodeRef implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface StoryRef {
    StoryFields3 asNodeRef();
}
