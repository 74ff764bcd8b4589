/*
 * Slot subclass with no state; both constructors are empty and the int is ignored.
 */
package app.messaging;

public final class DefaultSlot extends Slot {
    public DefaultSlot() {
    }

    public DefaultSlot(int i) {
    }
}
