/*
 * A view that SlotHolder implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface SlotHolderInterface {
    FrameSetInterface getSlot();
}
