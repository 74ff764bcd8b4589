package app.messaging;

public interface InteractiveFragment {
    void onAttach();
    void onDetach();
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
