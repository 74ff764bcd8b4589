/*
 * Returns either a default Slot or the Slot for an int index.
 */
package app.messaging;

public interface SlotProvider {

    Slot getDefaultSlot();
    Slot getSlot(int slot);

}
