/*
 * A listener that the no-op listeners stand for when there is nothing to tell.
 */
package app.messaging;

public interface Listener {
    default void onEnd(int i, short s) {
    }

    default void onError(String str) {
    }

    default void sendMessage(String str) {
    }
}
