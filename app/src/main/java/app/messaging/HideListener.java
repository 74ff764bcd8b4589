/*
 * Parameterless void callback with a single abstract method.
 */
package app.messaging;

public interface HideListener {
    void onHide();
}
