/*
 * Receives ChangeEvent values and a done signal that takes no arguments.
 */
package app.messaging;

public interface ChangeListener {
    void onChange(ChangeEvent changeEvent);

    void onDone();
}
