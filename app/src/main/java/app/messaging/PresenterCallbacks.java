/*
 * Told when a presenter is attached to its host and when it is detached.
 */
package app.messaging;

public interface PresenterCallbacks {
    void onAttach(PresenterHost host);

    void onDetach();
}
