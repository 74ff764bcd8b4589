/*
 * Argument-free callbacks at the start and end of a scroll.
 */
package app.messaging;

public interface ScrollCallbacks {
    void onScrollEnd();

    void onScrollStart();
}
