/*
 * Mutable VisibilityListener4 slot, null until set; the int constructor argument is ignored.
 */
package app.messaging;

public final class MutableVisibilityListenerHolder {
    public VisibilityListener4 element;

    public MutableVisibilityListenerHolder() {}

    public MutableVisibilityListenerHolder(int i) {}
}
