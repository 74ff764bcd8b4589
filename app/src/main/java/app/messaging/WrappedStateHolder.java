/*
 * Mutable WrappedState slot; both constructors leave it null, ignoring the int.
 */
package app.messaging;

public final class WrappedStateHolder {
    public WrappedState state;

    public WrappedStateHolder() {}

    public WrappedStateHolder(int unused) {}
}
