/*
 * Mutable ComponentHandle slot, null until set; the int argument is ignored.
 */
package app.messaging;

public final class MutableComponentHandleHolder {
    public ComponentHandle element;

    public MutableComponentHandleHolder() {}

    public MutableComponentHandleHolder(int i) {}
}
