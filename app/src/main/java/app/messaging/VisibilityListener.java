/*
 * Implementers must supply onVisibilityChanged, while onInvisible and onVisible default to empty
 * bodies.
 */
package app.messaging;

public interface VisibilityListener {
    void onVisibilityChanged(boolean visible);

    default void onInvisible() {
    }

    default void onVisible() {
    }
}
