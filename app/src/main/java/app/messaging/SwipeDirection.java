/*
 * The horizontal way a swipe goes, as the swipe interceptors and the swipe gesture helper take it.
 */
package app.messaging;

public enum SwipeDirection {
    LEFT,
    RIGHT
}
