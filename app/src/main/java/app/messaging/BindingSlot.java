/*
 * Mutable slot for one BindingHolder3 reference; the int constructor ignores its argument.
 */
package app.messaging;

public final class BindingSlot {
    public BindingHolder3 value;

    public BindingSlot() {
    }

    public BindingSlot(int i) {
    }
}
