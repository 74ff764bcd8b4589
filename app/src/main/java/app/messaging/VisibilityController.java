/*
 * Reports visibility and takes a HatchKitContent listener. isContentVisible defaults to false and
 * configureActionsMenu to a no-op, so implementers must supply only isVisible and setListener.
 */
package app.messaging;

public interface VisibilityController {
    boolean isVisible();

    default boolean isContentVisible() {
        return false;
    }

    void setListener(HatchKitContent callback);

    default void configureActionsMenu(ContentViewManager2 menuConfig) {
    }
}
