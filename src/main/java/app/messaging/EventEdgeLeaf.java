/*
 * A view that EventEdgeNode implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface EventEdgeLeaf {
    EventParent getEvent();
}
