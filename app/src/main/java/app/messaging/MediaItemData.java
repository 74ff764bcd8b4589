/*
 * Declares three no-argument callbacks; nothing in the interface enforces an order between them.
 */
package app.messaging;

public interface MediaItemData {
    default void onCreate() {
    }

    default void onPause() {
    }

    default void onStop() {
    }
}
