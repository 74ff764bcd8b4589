/*
 * Declares start and stop callbacks, plus updates that carry two Strings.
 */
package app.messaging;

public interface StatusListener {
    default void onStart() {
    }

    default void onStop() {
    }

    default void onUpdate(String first, String second) {
    }

    default void onUpdate(StatusUpdate update) {
    }

    void onStatus(String status);

    void onFailure(String message);

    void onStarted();

    void onFinished();
}
