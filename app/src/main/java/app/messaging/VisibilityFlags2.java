/*
 * Three argument-free boolean queries for scrollable, focused and visible.
 */
package app.messaging;

public interface VisibilityFlags2 {
    boolean canScroll();

    boolean isFocused();

    boolean isVisible();
}
