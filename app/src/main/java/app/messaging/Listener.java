/*
 * A listener that the no-op listeners stand for when there is nothing to tell.
 */
package app.messaging;

public interface Listener {
    default void onEnd(int i, short s) {
    }
}
