/*
 * A view that ActionContainer4, CallRoomEdge implement. It holds only the methods that the
 * implementers mark @Override.
 */
package app.messaging;

public interface ActionContainerType {
    ActionWrapperType getActionWrapper();
}
