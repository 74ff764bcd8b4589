/*
 * Forwards each cleared event to its InputController by calling reset, with no state or checks of
 * its own.
 */
package app.messaging;

public final class ForwardingListener2 implements OnClearedListener {
    public final InputController delegate;

    public ForwardingListener2(InputController inputController) {
        this.delegate = inputController;
    }

    @Override
    public void onCleared() {
        this.delegate.reset();
    }
}
