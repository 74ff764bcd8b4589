/*
 * A view that ActionWrapper10, CallRoomRef implement. It holds only the methods that the
 * implementers mark @Override.
 */
package app.messaging;

public interface ActionWrapperType {
    ActionDetailsBaseType getActionDetailsBase();
}
