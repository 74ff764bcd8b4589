package app.messaging;

public interface InteractiveFragment {
    void onAttach();
    void onDetach();
    void onShow();
    void onHide();
    boolean isInteractive();

    default void hideView() {
    }

    default boolean shouldRetainFocus() {
        return false;
    }
}
