/*
 * Each click is forwarded to ComponentStateUpdates.send with the held dispatcher and the fixed code 55.
 */
package app.messaging;

public final class ClickActionListener implements ClickCallback {
    public final MutableStateHolder2 target;

    public ClickActionListener(MutableStateHolder2 dispatcher) {
        this.target = dispatcher;
    }

    @Override
    public final void onClick() {
        MutableStateHolder2 dispatcher = this.target;
        ComponentStateUpdates.send(dispatcher, 55);
    }
}
