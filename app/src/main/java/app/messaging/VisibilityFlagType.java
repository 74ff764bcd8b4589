/*
 * Whether a call's join entry is visible.
 */
package app.messaging;

public interface VisibilityFlagType {
    boolean isVisible();
}
