/*
 * A model view: StoryEdgeRef implements it over a model tree, and StoryEdgeHolder.asEdgeRef
 * returns it under this type. It holds only the getters that the implementer marks @Override.
 */
package app.messaging;

public interface StoryEdgeBase {
    StoryRef asNodeRef();
}
