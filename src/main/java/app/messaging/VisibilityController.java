package app.messaging;

/**
 * Reports visibility and takes a listener for changes.
 */
public interface VisibilityController {
    boolean isVisible();

    void setListener(HatchKitContent callback);
}
