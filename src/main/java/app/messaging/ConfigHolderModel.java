/*
 * A view that ConfigHolder19 implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface ConfigHolderModel {
    AccountInfo3 getSlotD();
}
