/*
 * Forwards each active-state change straight into the isActive holder of the wrapped owner,
 * keeping no state of its own.
 */
package app.messaging;

public final class ActiveStateSetter implements ActiveStateListener {
    public final ActiveStateOwner state;

    @Override
    public final void setActive(boolean active) {
        this.state.isActive.set(active);
    }

    public ActiveStateSetter(ActiveStateOwner stateHolder) {
        this.state = stateHolder;
    }
}
