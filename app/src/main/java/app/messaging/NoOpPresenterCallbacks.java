/*
 * Presenter callbacks that ignore both attach and detach and keep no host reference.
 */
package app.messaging;

public final class NoOpPresenterCallbacks implements PresenterCallbacks {
    @Override
    public void onAttach(PresenterHost host) {
    }

    @Override
    public void onDetach() {
    }
}
