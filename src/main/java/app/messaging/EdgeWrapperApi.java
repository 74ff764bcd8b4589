/*
 * A view that EdgeWrapper implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface EdgeWrapperApi {
    EdgeNode2Api getEdgeNode();
}
