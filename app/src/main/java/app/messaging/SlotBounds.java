/*
 * The named node that an item's slots are bounded by (ItemSlots.getSlotBounds): an order's action
 * node or an actor's profile, each read as its own node type; all of them have a name.
 */
package app.messaging;

public interface SlotBounds {
    String getName();
}
