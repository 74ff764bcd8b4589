/*
 * Told when what a view model waits for has been resolved.
 */
package app.messaging;

public interface ViewModel2Listener {
    void onResolved();
}
