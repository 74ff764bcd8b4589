/*
 * onShow and onHide are abstract. Every other method defaults to a no-op, and both boolean queries
 * default to false.
 */
package app.messaging;

public interface InteractiveFragment {
    default void onAttach() {
    }
    default void onDetach() {
    }
    void onShow();
    void onHide();
    default boolean isInteractive() {
        return false;
    }

    default void hideView() {
    }

    default boolean shouldRetainFocus() {
        return false;
    }

    default void onDestroy() {
    }
}
