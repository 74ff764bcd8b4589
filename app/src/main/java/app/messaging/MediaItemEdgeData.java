/*
 * A view that MediaItemEdge implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface MediaItemEdgeData {
    MediaNodeData getNode();
}
