/*
 * A view that ContentEdge implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface ContentEdgeData {
    ContentHolderData getHolder();
}
