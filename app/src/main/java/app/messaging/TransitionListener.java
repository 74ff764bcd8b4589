package app.messaging;

public interface TransitionListener {
    /**
     * onStart, onEnd and onCancel take no arguments; visibility is set through setVisible.
     */
    default void onStart() {
    }
    default void onEnd() {
    }
    default void onCancel() {
    }
    default void setVisible(boolean visible) {
    }
}
