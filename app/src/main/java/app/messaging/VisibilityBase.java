package app.messaging;

/**
 * Whether an item is visible (VisibilityNode4).
 */
public interface VisibilityBase {
    boolean isVisible();
}
