/*
 * Declares a start callback with no arguments and a state-change callback that takes an int.
 */
package app.messaging;

public interface Lifecycle3 {
    void onStart();

    void onStateChanged(int state);
}
