/*
 * Declares a single onCleared callback that takes no arguments and returns nothing.
 */
package app.messaging;

public interface ClearListener {
    void onCleared();
}
