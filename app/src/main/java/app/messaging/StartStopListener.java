/*
 * Pair of no-argument start and stop callbacks.
 */
package app.messaging;

public interface StartStopListener {
    void onStart();

    void onStop();
}
