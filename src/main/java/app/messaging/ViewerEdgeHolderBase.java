/*
 * A view that ViewerEdgeHolder implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface ViewerEdgeHolderBase {
    ViewerEdgeRefBase asEdgeRef();
}
