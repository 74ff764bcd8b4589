/*
 * Pairs a WrappedStateHolder made with the int constructor, so its state starts null, with its own
 * null slot.
 */
package app.messaging;

public final class WrappedStateCache {
    public final WrappedStateHolder stateHolder = new WrappedStateHolder(0);
    public WrappedState state;
}
