/*
 * Receives an int index when it changes, and a separate reset signal with no arguments.
 */
package app.messaging;

public interface IndexListener {
    void onIndexChanged(int index);

    void onReset();
}
