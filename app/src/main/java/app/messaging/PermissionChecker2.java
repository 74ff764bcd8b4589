/*
 * Answers permission queries, each defaulting to false, with a requestPermissions default that
 * does nothing; nine composer switches and a cache clear have no defaults.
 */
package app.messaging;

public abstract interface PermissionChecker2 {

    // Required methods
    default boolean hasBackgroundAccess() {
        // False by default, so an implementer that overrides nothing reports every permission as
        // missing.
        return false;
    }
    default boolean hasBluetooth() {
        return false;
    }
    default boolean hasCamera() {
        return false;
    }
    default boolean hasContacts() {
        return false;
    }
    default boolean hasLocation() {
        return false;
    }
    default boolean hasMicrophone() {
        return false;
    }
    default boolean hasNotifications() {
        return false;
    }
    default boolean hasOverlay() {
        return false;
    }
    default boolean hasStorage() {
        return false;
    }
    /**
     * Does nothing unless overridden, so callers cannot rely on it to prompt.
     */
    default void requestPermissions() {
    }

    boolean isComposerOneEnabled();

    boolean isComposerTwoEnabled();

    boolean isComposerThreeEnabled();

    boolean isComposerFourEnabled();

    boolean isComposerFiveEnabled();

    boolean isComposerSixEnabled();

    boolean isComposerSevenEnabled();

    void clearComposerCache();

    boolean isComposerEightEnabled();

    boolean isComposerNineEnabled();
}
