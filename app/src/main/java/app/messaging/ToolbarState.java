package app.messaging;

/**
 * State model for toolbar display logic.
 */
public interface ToolbarState {
    /**
     * State is read through four boolean queries and changed through show, hide and toggle.
     */
    boolean isEnabled();
    boolean isReady();
    boolean isLoading();
    boolean isShowing();
    void show();
    void hide();
    void toggle();
}
