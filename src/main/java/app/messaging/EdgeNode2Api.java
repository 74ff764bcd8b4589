/*
 * A view that EdgeNode2 implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface EdgeNode2Api {
    StoryNode13Api getEdgeItem();
}
