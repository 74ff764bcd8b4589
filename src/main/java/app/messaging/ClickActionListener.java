/*
 * Each click is forwarded to StringTable6.dispatch with the held dispatcher and the fixed code 55.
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
        StringTable6.dispatch(dispatcher, 55);
    }
}
