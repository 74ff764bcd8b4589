/*
 * Each click is forwarded to StringTable6.dispatch with the held dispatcher and the fixed code 55.
 */
package app.messaging;

public final class ClickActionListener implements ClickCallback {
    public final Dispatcher5 target;

    public ClickActionListener(Dispatcher5 dispatcher) {
        this.target = dispatcher;
    }

    @Override
    public final void onClick() {
        Dispatcher5 dispatcher = this.target;
        StringTable6.dispatch(dispatcher, 55);
    }
}
