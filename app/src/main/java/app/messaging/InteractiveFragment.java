package app.messaging;

public interface InteractiveFragment {
    default void onAttach() {
    }
    default void onDetach() {
    }
    default void onShow() {
    }
    default void onHide() {
    }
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
