/*
 * A view that CountedNodeN implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface CountedSource {
    int getPosition();

    ActionNodeSource getActionNode();

    ItemStatus getItemStatus();

    long getTime();

    boolean hasPosition();
}
