/*
 * Final reference to one AtomicHandlerState, shared with the caller, not copied.
 */
package app.messaging;

public final class AtomicHandlerStateHolder {
    public final AtomicHandlerState state;

    public AtomicHandlerStateHolder(AtomicHandlerState atomicHandlerState) {
        this.state = atomicHandlerState;
    }
}
