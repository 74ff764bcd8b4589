/*
 * Mutable slot for an EventHandler6, null until assigned; the int argument is ignored.
 */
package app.messaging;

public final class MutableUnitHolder {
    public EventHandler6 element;

    public MutableUnitHolder() {}

    public MutableUnitHolder(int i) {}
}
