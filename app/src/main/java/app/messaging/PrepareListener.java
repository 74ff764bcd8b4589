/*
 * Parameterless void callback with a single abstract method.
 */
package app.messaging;

public interface PrepareListener {
    void onPrepare();
}
