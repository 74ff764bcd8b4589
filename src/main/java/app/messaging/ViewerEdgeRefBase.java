/*
 * A view that ViewerEdgeRef implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface ViewerEdgeRefBase {
    ViewerEdge2 asNodeRef();
}
