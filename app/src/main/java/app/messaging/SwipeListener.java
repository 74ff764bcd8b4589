/*
 * The listener told of one swipe; GestureState2 keeps one.
 */
package app.messaging;

public interface SwipeListener {
}
