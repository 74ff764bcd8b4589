package app.messaging;

/**
 * Each has-check returns a boolean and takes no arguments.
 */
public abstract interface PermissionChecker2 {

    // Required methods
    public abstract boolean hasBackgroundAccess();
    public abstract boolean hasBluetooth();
    public abstract boolean hasCamera();
    public abstract boolean hasContacts();
    public abstract boolean hasLocation();
    public abstract boolean hasMicrophone();
    public abstract boolean hasNotifications();
    public abstract boolean hasOverlay();
    public abstract boolean hasStorage();
    /**
     * Returns nothing, so callers read the has-checks again to see the outcome.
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
