/*
 * A view that OwnerWrapperNode implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface OwnerWrapperProvider {
    OwnerProvider getOwner();
}
