/*
 * A view that MediaFieldsHolder implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface MediaFieldsHolderInterface {
    newBoundedList getMediaFields();
}
