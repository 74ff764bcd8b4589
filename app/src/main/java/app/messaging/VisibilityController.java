package app.messaging;

/**
 * Reports visibility and takes a listener for changes.
 */
public interface VisibilityController {
    /** Fragments answer with their own visibility; the others name it isContentVisible. */
    default boolean isVisible() {
        return isContentVisible();
    }

    default boolean isContentVisible() {
        return false;
    }

    void setListener(HatchKitContent callback);

    default void configureActionsMenu(ContentViewManager2 menuConfig) {
    }
}
