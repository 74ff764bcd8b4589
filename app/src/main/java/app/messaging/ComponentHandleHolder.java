/*
 * Holds one mutable ComponentHandle reference, null under either constructor until it is assigned.
 */
package app.messaging;

public final class ComponentHandleHolder  {
    public ComponentHandle handle;

    public ComponentHandleHolder() {}

    public ComponentHandleHolder(int ignored) {}
}
